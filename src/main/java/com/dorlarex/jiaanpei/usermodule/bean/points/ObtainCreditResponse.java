/*
 * Holds the integer results of obtaining credit (the obtained credit, the user credit and today's
 * sign-in value), each of which stays zero until its setter runs.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

public class ObtainCreditResponse  {


    private int obtainCredit;
    private int userCredit;
    private int currentdaySignIn;

    public int getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public int getObtainCredit() {
        return obtainCredit;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public void setCurrentdaySignIn(int currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public void setObtainCredit(int obtainCredit) {
        this.obtainCredit = obtainCredit;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

}
