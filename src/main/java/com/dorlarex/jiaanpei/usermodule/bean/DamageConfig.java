/*
 * Three int flags, each read as true only when exactly 1; all start at 1.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

public class DamageConfig {
    public int damagePerson = 1;
    public int partType = 1;
    public int isAppoint = 1;

    /**
     * Any other value, such as 0, 2 or -1, gives false.
     */
    public boolean isNeedDamagePerson(){
       return damagePerson==1;
    }

    public boolean isAppoint(){
        return isAppoint ==1;
    }

    public boolean isNeedPartType(){
        return partType ==1;
    }

    /**
     * Writes the isAppoint field, which shares its name with the isAppoint() method.
     */
    public void setAppoint(int appoint) {
        isAppoint = appoint;
    }

    public void setDamagePerson(int damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }
}
