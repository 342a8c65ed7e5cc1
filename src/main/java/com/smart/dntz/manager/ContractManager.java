/*
 * Keeps the last contract list given to setContracts in an eager singleton and announces each
 * replacement on the EventBus; getContract finds one contract by commodity id with a linear scan.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.ContractBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.ContractsUpdatedEvent;

/**
 * 合约管理: the contracts of the tradable commodities, from commodity/new/info; posts ContractsUpdatedEvent on each update.
 */
public class ContractManager {
    private static final ContractManager instance = new ContractManager();
    private volatile List<ContractBean> contracts = new ArrayList<>();

    public static ContractManager getInstance() {
        return instance;
    }

    public List<ContractBean> getContracts() {
        return contracts;
    }

    /**
     * The list is held as given, not copied, and the event is posted even when the new list equals
     * the old one.
     */
    public void setContracts(List<ContractBean> contracts) {
        this.contracts = contracts;
        EventBus.getDefault().post(new ContractsUpdatedEvent());
    }

    /**
     * Returns the first match in list order, or null when nothing matches or the list is empty.
     */
    public ContractBean getContract(String commodityId) {
        for (ContractBean contract : contracts) {
            if (contract.getCommodityId().equals(commodityId)) {
                return contract;
            }
        }
        return null;
    }
}
