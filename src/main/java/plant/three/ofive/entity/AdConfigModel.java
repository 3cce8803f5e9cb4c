/*
 * Holds the result of a call: a status code and message, two int flags named vacation and closeAd,
 * and a String-to-String map, each read and written only through its getter and setter.
 * SUCCESSCODE and ERRORCODE are the code values for success and failure.
 */
package plant.three.ofive.entity;

import java.util.Map;

public class AdConfigModel {
    public final static int SUCCESSCODE = 200; //调用成功
    /**
     * USEREXISTCODE is a third code value; nothing in this class compares code against any of
     * these constants.
     */
    public final static int USEREXISTCODE = 1;
    public final static int ERRORCODE = 0; //调用失败

    private int vacation;
    private int closeAd;
    private Map<String,String>obj;
    private int code;
    private String msg;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
