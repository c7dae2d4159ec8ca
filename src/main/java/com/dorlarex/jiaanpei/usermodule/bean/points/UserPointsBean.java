/*
 * Holds a user's credit figures (the user credit, today's sign-in value and today's credit), each
 * an int that stays zero until set and moves only through its getter and setter.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

public class UserPointsBean {

    private int userCredit;
    private int currentdaySignIn;
    private int currentdayCredit;

    public int getCurrentdayCredit() {
        return currentdayCredit;
    }

    public int getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public void setCurrentdayCredit(int currentdayCredit) {
        this.currentdayCredit = currentdayCredit;
    }

    public void setCurrentdaySignIn(int currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }
}
