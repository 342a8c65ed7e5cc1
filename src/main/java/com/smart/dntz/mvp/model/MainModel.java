/*
 * MainContract's model holds only the injected repository manager from BaseModel and makes no
 * requests of its own.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import contract.MainContract;

public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
