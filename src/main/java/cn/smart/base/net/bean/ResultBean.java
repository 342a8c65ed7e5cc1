/*
 * Generic reply envelope parsed by Gson; isSuccess decides whether the data is usable.
 */
package cn.smart.base.net.bean;

/**
 * The server's reply envelope: {"code":int,"msg":String,"data":T}; code 200 means success.
 */
public class ResultBean<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Any other code fails, including 0 when the reply has no code field.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
