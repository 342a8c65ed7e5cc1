/*
 * Shows one type of message, ten per page, and a tap marks that message read and then opens its
 * link. The type comes from newInstance's arguments and goes into every list request along with
 * the page size and page number. A tap stores the message in tapped under its id and calls
 * readMessage. The result comes back as onMessageReadSuccess or onMessageReadFailed with that id,
 * and each takes the message back out of tapped. On success the row shows as read, readListener is
 * told and the link opens. On failure only the link opens.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.widget.decoration.DividerDecoration;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.di.component.DaggerMessageCenterDetailComponent;
import com.smart.dntz.di.module.MessageCenterDetailModule;
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.ui.adapter.MessageDetailAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import cn.smart.base.utils.DensityUtils;

import listener.OnItemClickListener;

public class MessageCenterDetailFragment extends BaseRecyclerFragment<MessageDetailInfo, MessageCenterDetailPresenter> implements MessageCenterDetailContract.View<MessageDetailInfo>, OnItemClickListener {

    /**
     * Read from the "type" argument in onCreate and sent as the type parameter of each list
     * request.
     */
    private String messageType;
    /**
     * Kept so the read-success callback can redraw one row. It stays null until createAdapter
     * runs.
     */
    private MessageDetailAdapter adapter;
    /**
     * position and currentMessage hold the row that a read result is for. Each tapped message waits
     * in tapped, by id, until its own result arrives, so a second tap before then cannot take its
     * place.
     */
    private int position;
    private MessageDetailInfo currentMessage;
    private final SparseArray<MessageDetailInfo> tapped = new SparseArray<>();

    /**
     * Optional. While it is null, a successful read notifies no one.
     */
    private MessageReadListener readListener;

    @Inject
    public MessageCenterDetailPresenter presenter;


    public MessageCenterDetailFragment() {

    }

    /**
     * The type travels in the arguments Bundle under "type", the same key onCreate reads.
     */
    public static MessageCenterDetailFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MessageCenterDetailFragment fragment = new MessageCenterDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPageSize() {
        // Each page holds ten messages, and requestPage sends this same value as pageSize.
        return 10;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<MessageDetailInfo> list) {
        adapter = new MessageDetailAdapter(getContext(), list);
        // The fragment handles row taps itself, through its own onItemClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.setBackground(getContext().getResources().getDrawable(R.color.white));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .setSize(DensityUtils.dp2px(1f))
                .setColor(R.color.color_F5F5F5).build());
        // The sides get 16 of padding, converted by dp2px, and the bottom gets
        // normal_master_corner_radius in pixels.
        recyclerView.setPadding(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
        // With clipToPadding off, rows still draw inside the padding while scrolling, so the
        // bottom padding shows only as space after the last row.
        recyclerView.setClipToPadding(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        // The message is taken from mDataList by position at the moment of the tap.
        currentMessage = mDataList.get(position);
        // put replaces any earlier entry under the same id, so two taps on one message keep a
        // single entry.
        tapped.put(currentMessage.getId(), currentMessage);
        //消息已读
        mPresenter.readMessage(currentMessage.getId());
    }

    @Override
    public void requestPage(int pageNum) {
        // For page 2 the map holds pageSize 10, pageNo 2 and this fragment's type, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(getPageSize()));
        map.put("pageNo", String.valueOf(pageNum));
        map.put("type", messageType);
        presenter.requestMessageList(map);
    }

    /**
     * 消息已读接口请求成功后回调
     */
    @Override
    public void onMessageReadSuccess(int msgId) {
        // The message comes back from tapped by id. Its row is then found again with indexOf on
        // the current list rather than reusing the position saved at tap time.
        currentMessage = tapped.get(msgId);
        tapped.remove(msgId);
        position = mDataList.indexOf(currentMessage);
        if (adapter != null) {
            // setReaded changes the same object held in mDataList, so notifyItemChanged only has
            // to redraw that one row.
            currentMessage.setReaded(true);
            adapter.notifyItemChanged(position);
        }
        if (readListener != null) {
            readListener.onMessageRead();
        }
        // The link opens only after the row and the listener are updated. A message with a null
        // link is only marked read.
        if (currentMessage.getLink() != null) {
            LinkManager.open(currentMessage.getLink());
        }
    }

    /**
     * 消息已读接口请求失败后回调
     */
    @Override
    public void onMessageReadFailed(int msgId) {
        currentMessage = tapped.get(msgId);
        tapped.remove(msgId);
        // On failure the row stays unread and readListener is not called, but the link still
        // opens, so a failed read does not stop the user from reaching it.
        if (currentMessage != null && currentMessage.getLink() != null) {
            LinkManager.open(currentMessage.getLink());
        }
    }

    /**
     * loadData(true), the same call setDate makes in the date-based fragments, loads the list
     * again.
     */
    public void reload() {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterDetailComponent
                .builder()
                .appComponent(appComponent)
                .messageCenterDetailModule(new MessageCenterDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read after super.onCreate, and it has to be set before the first
        // requestPage. getArguments() is null unless the fragment came from newInstance.
        messageType = getArguments().getString("type");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Lets the host hear about each successful read. It fires once per onMessageReadSuccess.
     */
    public interface MessageReadListener {
        void onMessageRead();
    }

    /**
     * Passing null stops the notifications.
     */
    public void setReadListener(MessageReadListener listener) {
        this.readListener = listener;
    }
}
