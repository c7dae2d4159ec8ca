/*
 * Serializable data holder for one node of a part-group tree, filled from JSON whose keys match
 * the field names. Child nodes nest through children, and a node can also carry its own parts list
 * and mark list. Each element of those lists is a static nested class that is itself Serializable,
 * so the whole tree can be written as one object graph. Every accessor reads or writes its field
 * directly, with no copying, checks or defaults, so unset lists and strings stay null.
 */
package epc;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the EPC part-group tree (vehicle data, groups, pictures): child groups, and for a
 * leaf group its picture, the parts on it (part_list) and where each part is marked on the
 * picture (part_loc_list). Names follow the server's JSON.
 */
public class PartGroupNode implements Serializable {
    private String part_group_id;
    private String pic_id;
    private String pic_name;
    private String pic_url;
    /**
     * leaf is a String as received; nothing here turns it into a boolean.
     */
    private String leaf;
    /**
     * Null until set; the getter hands out this same list, so changes made through it alter the
     * node.
     */
    private List<PartGroupNode> children;
    private List<PartInfoItem> part_list;
    private List<PartLocItem> part_loc_list;
    /**
     * Vehicle details are all stored as strings, including the price, so any arithmetic needs
     * parsing by the caller.
     */
    private String displacement;
    private String driven_type;
    private String engine_model;
    private String gearbox_type;
    private String guide_price;
    private String gyfs;
    private String qgs;
    private String year_pattern;
    /**
     * Both flags default to false and are not transient, so their state travels with a serialized
     * node.
     */
    private boolean isclick;
    private boolean isnextclick;

    public String getPart_group_id() {
        return part_group_id;
    }

    public void setPart_group_id(String part_group_id) {
        this.part_group_id = part_group_id;
    }

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    /**
     * Returns the live list or null; callers must null-check before iterating.
     */
    public List<PartGroupNode> getChildren() {
        return children;
    }

    public void setChildren(List<PartGroupNode> children) {
        this.children = children;
    }

    /**
     * part_list and part_loc_list are separate lists, and this class keeps neither their sizes nor
     * their order in step.
     */
    public List<PartInfoItem> getPart_list() {
        return part_list;
    }

    public void setPart_list(List<PartInfoItem> part_list) {
        this.part_list = part_list;
    }

    public List<PartLocItem> getPart_loc_list() {
        return part_loc_list;
    }

    public void setPart_loc_list(List<PartLocItem> part_loc_list) {
        this.part_loc_list = part_loc_list;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDriven_type() {
        return driven_type;
    }

    public void setDriven_type(String driven_type) {
        this.driven_type = driven_type;
    }

    public String getEngine_model() {
        return engine_model;
    }

    public void setEngine_model(String engine_model) {
        this.engine_model = engine_model;
    }

    public String getGearbox_type() {
        return gearbox_type;
    }

    public void setGearbox_type(String gearbox_type) {
        this.gearbox_type = gearbox_type;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getGyfs() {
        return gyfs;
    }

    public void setGyfs(String gyfs) {
        this.gyfs = gyfs;
    }

    public String getQgs() {
        return qgs;
    }

    public void setQgs(String qgs) {
        this.qgs = qgs;
    }

    public String getYear_pattern() {
        return year_pattern;
    }

    public void setYear_pattern(String year_pattern) {
        this.year_pattern = year_pattern;
    }

    /**
     * The isIs prefix comes from deriving the accessor from a boolean field named isclick.
     */
    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public boolean isIsnextclick() {
        return isnextclick;
    }

    public void setIsnextclick(boolean isnextclick) {
        this.isnextclick = isnextclick;
    }

    /** Where one part is marked on the group picture (left, top, width, height) and its row. */
    public static class PartLocItem implements Serializable {
        /**
         * Coordinates are strings exactly as received. Drawing with them needs parsing to numbers,
         * and a null or non-numeric value fails at that step, not here.
         */
        private String order_no;
        private String left;
        private String top;
        private String width;
        private String height;
        /**
         * An int, so it reads 0 until set, which cannot be told apart from the first row.
         */
        private int position;
        /**
         * transient because Bitmap is not Serializable; after a node is deserialized this field is
         * null and the image must be set again.
         */
        private transient Bitmap bitmap;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public int getPosition() {
            return position;
        }

        /**
         * setPosition is the only way position changes; no constructor sets it.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * May return null even after setBitmap, if the object came back through serialization.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** One part shown on the group picture. */
    public static class PartInfoItem implements Serializable {
        /**
         * All part fields are strings; oe and oe_id are separate values and both are kept as
         * received.
         */
        private String oe;
        private String oe_id;
        /**
         * Shares the name order_no with PartLocItem; nothing in this class links the two.
         */
        private String order_no;
        private String part_group_id;
        private String part_name;
        private String part_num;
        private String part_remark;
        /**
         * Same name and type as the node's pic_id field.
         */
        private String pic_id;

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getOe_id() {
            return oe_id;
        }

        public void setOe_id(String oe_id) {
            this.oe_id = oe_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPart_group_id() {
            return part_group_id;
        }

        public void setPart_group_id(String part_group_id) {
            this.part_group_id = part_group_id;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getPart_remark() {
            return part_remark;
        }

        public void setPart_remark(String part_remark) {
            this.part_remark = part_remark;
        }

        /**
         * Like every getter here, returns whatever was last set, null included.
         */
        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }
    }
}
