package com.jy.eval.bds.tree.bean;

import java.io.Serializable;

/**
 * One row of the chosen-items list: stored item id, display name, type (1 part, 2 repair, 3 material, 4 out-repair) and hand-added flag.
 */
public class ShoppingListOrderBean implements Serializable {

    private Long id;
    private String name;
    private String type;
    private String handAddFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }
}
