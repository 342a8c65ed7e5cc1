/*
 * Holds one page of a Gson-parsed list reply; only the items are exposed, not the paging numbers.
 */
package cn.smart.base.net.bean;

import java.util.List;

/**
 * One page of a list: {"list":[...],"total":int,"pageNum":int,"pageSize":int}.
 */
public class PageResultBean<T> {

    private List<T> list;
    private int total;
    private int pageNum;
    private int pageSize;

    public List<T> getList() {
        return list;
    }
}
