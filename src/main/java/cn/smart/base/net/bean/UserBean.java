package cn.smart.base.net.bean;

public class UserBean {

    private String profilePhoto;

    public String getProfilePhoto() {
        return profilePhoto;
    }
}
