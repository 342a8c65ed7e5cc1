package cn.smart.base.net.bean;

/**
 * The data of a login or register reply.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
