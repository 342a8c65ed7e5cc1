/*
 * Shows a description sheet at the bottom of the screen, full width and 80% of the display height.
 * The sheet shows a title, a text and a key-value list. The DescriptionBean comes either from JSON
 * passed as an argument or from DescriptionManager looked up by a DescriptionType. Empty parts are
 * hidden, and a missing bean closes the dialog.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseDialog;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.manager.DescriptionManager;
import com.smart.dntz.ui.adapter.DescriptionKeyValueAdapter;

/**
 * 功能描述弹框
 */
public class DescriptionDialog extends BaseDialog {

    /**
     * Argument keys: initView reads CONTENT_KEY first and falls back to TYPE_KEY.
     */
    public static final String TYPE_KEY = "description_type";
    public static final String CONTENT_KEY = "content";

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_desc)
    public TextView mDescTv;
    @BindView(R.id.rv_list)
    public RecyclerView mListRv;

    private DescriptionBean description;


    /**
     * Stores the enum constant's name, which initView turns back into the enum with valueOf.
     */
    public static void showByType(DescriptionType type, FragmentManager fm) {
        DescriptionDialog f = new DescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type.name());
        f.setArguments(bundle);

        f.show(fm, "DescriptionDialog");
    }

    /**
     * content is a DescriptionBean in JSON form and is parsed in initView.
     */
    public static void showByContent(String content,FragmentManager fm) {
        DescriptionDialog f = new DescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT_KEY,content);
        f.setArguments(bundle);

        f.show(fm, "DescriptionDialog");
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_description;
    }

    @Override
    public int getWindowHeight() {
        // For example, a 2000 px tall display gives a 1600 px window.
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        return (int) (d.heightPixels * 0.8);
    }

    @Override
    public int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String content = bundle.getString(CONTENT_KEY);
        String typeName = bundle.getString(TYPE_KEY);

        // Content wins whenever it is non-empty. At least one of the two arguments must be set,
        // because with neither, valueOf gets a null name and throws. Malformed JSON makes Gson
        // throw.
        if(!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            description = gson.fromJson(content,DescriptionBean.class);
        } else  {
            description = DescriptionManager.getDescription(DescriptionType.valueOf(typeName));
        }

        // Dismisses instead of showing an empty sheet when the JSON parses to null or the manager
        // has no entry for the type.
        if (description == null) {
            dismiss();
            return;
        }
        mTitleTv.setText(description.getTitle());
        mDescTv.setText(description.getDesc());
        mTitleTv.setVisibility(!TextUtils.isEmpty(description.getTitle()) ? View.VISIBLE : View.GONE);
        mDescTv.setVisibility(!TextUtils.isEmpty(description.getDesc()) ? View.VISIBLE : View.GONE);
        // The list is hidden when it is null or empty, but the adapter below is still created with
        // that list.
        mListRv.setVisibility(description.getList() == null || description.getList().isEmpty() ? View.GONE : View.VISIBLE);

        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        DescriptionKeyValueAdapter adapter = new DescriptionKeyValueAdapter(getContext(), description.getList());
        mListRv.setAdapter(adapter);
    }

    @Override
    public void initDialog() {
    }

}
