package com.smart.dntz.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.ui.dialog.DescriptionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class DescriptionDialogTest extends WithBackend {

    @Test
    public void showsTheTextOfATypeOrOfGivenContent() {
        FragmentManager fm = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        DescriptionDialog.showByType(DescriptionType.PROFIT_LOSS, fm);
        View view = shown(fm);
        assertEquals("止盈止损", text(view, R.id.tv_title));
        RecyclerView list = view.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        view.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("DescriptionDialog"));

        DescriptionDialog.showByContent("{\"desc\":\"每单限用一张\",\"list\":[]}", fm);
        view = shown(fm);
        assertEquals(View.GONE, view.findViewById(R.id.tv_title).getVisibility());
        assertEquals("每单限用一张", text(view, R.id.tv_desc));
        assertEquals(View.GONE, view.findViewById(R.id.rv_list).getVisibility());
    }

    private static View shown(FragmentManager fm) {
        ShadowLooper.idleMainLooper();
        return ((DescriptionDialog) fm.findFragmentByTag("DescriptionDialog")).requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
