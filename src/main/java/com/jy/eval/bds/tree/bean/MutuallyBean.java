/*
 * Describes one item with an operation and a standardCode, plus two lists of related entries. Each
 * entry is an oe, operation and stdPartCode triple held in its own nested class. The outer bean
 * extends BaseDTO, but the two nested classes do not.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class MutuallyBean extends BaseDTO {
    /**
     * childrenItem : [{"oe":"92856-AA100","operation":"更换","stdPartCode":"NA3215LZ02010"},{"oe":"92856-AA100","operation":"更换","stdPartCode":"NA3215LZ02010"}]
     * operation : 修复/喷漆
     * parentItem : [{"oe":"92856-AA100","operation":"更换","stdPartCode":"NA3215LZ02010"},{"oe":"92856-AA100","operation":"更换","stdPartCode":"NA3215LZ02010"}]
     * standardCode : NA0015LZ98010
     */

    private List<ChildrenItemBean> childrenItem;
    private String operation;
    /**
     * parentItem uses ParentItemBean and childrenItem uses ChildrenItemBean. The two classes have
     * the same three fields but are separate types, so an element of one list cannot go into the
     * other without copying its fields.
     */
    private List<ParentItemBean> parentItem;
    private String standardCode;

    public List<ChildrenItemBean> getChildrenItem() {
        return childrenItem;
    }

    public String getOperation() {
        return operation;
    }

    public List<ParentItemBean> getParentItem() {
        return parentItem;
    }

    public String getStandardCode() {
        return standardCode;
    }

    /**
     * Both list setters keep the caller's list object itself, not a copy, so later changes to that
     * list show through the getter. Null is stored as given.
     */
    public void setChildrenItem(List<ChildrenItemBean> childrenItem) {
        this.childrenItem = childrenItem;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParentItem(List<ParentItemBean> parentItem) {
        this.parentItem = parentItem;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

    /**
     * Static nested, so it can be created without an enclosing MutuallyBean instance.
     */
    public static class ChildrenItemBean {
        /**
         * oe : 92856-AA100
         * operation : 更换
         * stdPartCode : NA3215LZ02010
         */

        private String oe;
        private String operation;
        private String stdPartCode;

        public String getOe() {
            return oe;
        }

        public String getOperation() {
            return operation;
        }

        public String getStdPartCode() {
            return stdPartCode;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setStdPartCode(String stdPartCode) {
            this.stdPartCode = stdPartCode;
        }
    }

    /**
     * Mirrors ChildrenItemBean field for field. A change to one class's fields is not carried to
     * the other.
     */
    public static class ParentItemBean {
        /**
         * oe : 92856-AA100
         * operation : 更换
         * stdPartCode : NA3215LZ02010
         */

        private String oe;
        private String operation;
        private String stdPartCode;

        public String getOe() {
            return oe;
        }

        public String getOperation() {
            return operation;
        }

        public String getStdPartCode() {
            return stdPartCode;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setStdPartCode(String stdPartCode) {
            this.stdPartCode = stdPartCode;
        }
    }
}
