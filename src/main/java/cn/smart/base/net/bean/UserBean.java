/*
 * Carries a user's mobile number, nickname and profile photo as parsed from a reply, read through
 * getters only.
 */
package cn.smart.base.net.bean;

public class UserBean {

    private String mobile;
    private String nickName;
    private String profilePhoto;

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }
}
