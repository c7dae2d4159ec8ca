package com.syririx.common.bean;

import java.io.Serializable;

/**
 * Per-user inquiry settings from the login answer. Flags are ints where 1 means on.
 */
public class DamageConfig implements Serializable {
    public int damagePerson = 1;
    public int partType = 1;
    public int isAppoint = 1;
    public int needInvoiceFlag;

    public boolean isNeedDamagePerson() {
        return damagePerson == 1;
    }

    public boolean isNeedPartType() {
        return partType == 1;
    }

    public int getIsAppoint() {
        return isAppoint;
    }

    public int getNeedInvoiceFlag() {
        return needInvoiceFlag;
    }
}
