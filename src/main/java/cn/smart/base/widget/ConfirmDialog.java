/*
 * Shows a confirmation dialog whose title, content and two button texts live in the fragment
 * arguments and are read back in onCreateView. A button tap dismisses the dialog and then tells
 * the listener; back or a tap outside reaches onCancel and tells the listener as well. Any of the
 * four texts that is null or empty leaves its view hidden.
 */
package cn.smart.base.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.smart.dntz.R;

/**
 * A title, an optional content text and confirm/cancel buttons; an empty title or content is hidden.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Argument keys; newInstance writes and onCreateView reads them, so both sides must use the
     * same ones.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_CONFIRM = "confirm";
    private static final String KEY_CANCEL = "cancel";

    /**
     * Optional; every callback checks it for null, so the dialog also works without one.
     */
    private OnDialogListener listener;

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Texts go into the arguments rather than fields, so a dialog the fragment manager recreates
     * still has them.
     */
    public static ConfirmDialog newInstance(String title, String content, String confirm, String cancel) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirm);
        args.putString(KEY_CANCEL, cancel);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_confirm, container, false);
        // Throws when the dialog was created without arguments, that is, not through newInstance.
        Bundle args = requireArguments();
        setText(view.findViewById(R.id.base_confirm_title_tv), args.getString(KEY_TITLE));
        setText(view.findViewById(R.id.base_confirm_content_tv), args.getString(KEY_CONTENT));
        setText(view.findViewById(R.id.base_confirm_ok_tv), args.getString(KEY_CONFIRM));
        setText(view.findViewById(R.id.base_confirm_cancel_tv), args.getString(KEY_CANCEL));
        // Dismiss comes first; dismiss() does not call onCancel, so a button tap notifies the
        // listener exactly once.
        view.findViewById(R.id.base_confirm_ok_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        view.findViewById(R.id.base_confirm_cancel_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        return view;
    }

    /**
     * Back key or a tap outside counts as cancel.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private static void setText(TextView textView, String text) {
        textView.setText(text);
        // Null or empty text gives GONE, so its view takes no space, e.g. a dialog with only a
        // title shows no content area.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
