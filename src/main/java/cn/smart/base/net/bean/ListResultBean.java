package cn.smart.base.net.bean;

import java.util.List;

/**
 * A whole list: {"list":[...]}.
 */
public class ListResultBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
