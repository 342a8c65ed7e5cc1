// Stand-in for the tree's MVPArms fork (com.jess.arms): the app's dialog base: lays out and binds getLayoutId(), sizes and places the window, shows a loading dialog.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialog extends DialogFragment {
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    /** The dialog's layout. */
    @LayoutRes
    public abstract int getLayoutId();

    /** Fills the views, right after they are bound. */
    public abstract void initView();

    /** Sets up the dialog itself (getDialog() is there and holds the view), after initView. */
    public abstract void initDialog();

    /** The window's gravity. */
    public int getWindowGravity() {
        return Gravity.CENTER;
    }

    /** The window's height in px, or a LayoutParams constant. */
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The window's width in px (four fifths of the screen), or a LayoutParams constant. */
    public int getWindowWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** initDialog runs after DialogFragment has set up its dialog, so what initDialog sets (cancelable, ...) stays. */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getWindowWidth(), getWindowHeight());
            window.setGravity(getWindowGravity());
        }
    }

    /** Shows a loading dialog with this message. */
    public void showLoadingDialog(@StringRes int message, boolean cancelable) {
        dismissLoadingDialog();
        mLoadingDialog = ProgressDialog.show(requireContext(), null, getString(message), true, cancelable);
    }

    /** Hides the loading dialog. */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }
}
