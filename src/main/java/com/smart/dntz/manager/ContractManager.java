package com.smart.dntz.manager;

import com.smart.dntz.bean.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约管理: the contracts of the tradable commodities, from commodity/new/info.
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

    public void setContracts(List<ContractBean> contracts) {
        this.contracts = contracts;
    }

    public ContractBean getContract(String commodityId) {
        for (ContractBean contract : contracts) {
            if (contract.getCommodityId().equals(commodityId)) {
                return contract;
            }
        }
        return null;
    }
}
