/*
 * Drives the quotation tab against the test backend: it opens the tab on a held position, then
 * checks live prices, subscribing, ordering and the pages of the other markets. Every check reads
 * the screen through `page`, which selects a pager page and finds its fragment. It also reads
 * through `texts`, `row` and `price`, which walk the visible TextViews that `textViews` collects.
 * A page whose fragment or view does not exist yet yields no text, so each `await` keeps polling
 * instead of failing.
 */
package com.smart.dntz.market;

import static com.smart.dntz.market.MarketDataTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.ui.fragment.QuotationFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

public class QuotationTabTest extends WithBackend {

    @Test
    public void quotationTabOpensOnAHeldCommodityAndListsMovingQuotes() {
        // Only this one hold is served, and the bean passed to switchTabWithData names the same
        // commodityId, so the held page has exactly that commodity to list.
        server.route("/trade/hold/list", (s, r) -> s.ok(JsonParser.parseString("{\"list\":[{\"holdPositionId\":\"H1\",\"commodityId\":\"100200018\"}]}")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.switchTabWithData("tab_quotation", new Gson().fromJson("{\"commodityId\":\"100200018\"}", HoldPositionBean.class));
        QuotationFragment tab = (QuotationFragment) main.getSupportFragmentManager().findFragmentByTag("tab_quotation");
        View header = tab.requireView().findViewById(R.id.quotation_header);
        // The held page lists the held commodity only; the header shows it.
        await(() -> texts(header).contains("现货白银") && texts(page(tab, 2)).contains("现货白银"));
        assertFalse(texts(page(tab, 2)).contains("原油"));

        // Page 1 is the full quote list, so all four names must appear there, unlike the held page
        // checked above.
        await(() -> texts(page(tab, 1)).containsAll(List.of("现货黄金", "现货白银", "原油", "伦铜")));
        String before = price(page(tab, 1), "现货白银");
        // The price must first differ from the value captured on the line above, then equal
        // PriceManager's display for that commodity, so a repaint from moving quotes is seen and
        // not just the first load.
        await(() -> !price(page(tab, 1), "现货白银").equals(before)
                && price(page(tab, 1), "现货白银").equals(PriceManager.getInstance().getPrice("100200018").getLatestPriceDisplay().toString()));
        // A long click subscribes the row, which the toast confirms; page 0 is expected to list it
        // afterwards.
        row(page(tab, 1), "原油").performLongClick();
        assertEquals(main.getString(R.string.quotation_subscribed), ShadowToast.getTextOfLatestToast());
        // A plain click on a row puts that row's commodity into the header.
        row(page(tab, 1), "原油").performClick();
        assertTrue(texts(header).contains("原油"));
        header.findViewById(R.id.quotation_order_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The looper is run first so the show transaction commits; the order dialog must then be
        // the newest child fragment of the tab.
        assertTrue(tab.getChildFragmentManager().getFragments().get(tab.getChildFragmentManager().getFragments().size() - 1) instanceof PlaceOrderDialog);
        // Page 0 gains the row subscribed by the long click but not gold, which was never
        // subscribed.
        await(() -> texts(page(tab, 0)).contains("原油"));
        assertFalse(texts(page(tab, 0)).contains("现货黄金"));

        await(() -> texts(page(tab, 3)).containsAll(List.of("欧元美元", "美元日元")));
        // served counts the requests made for a path; each of these must have been asked for at
        // least once during the test.
        assertTrue(served("/commodity/new/info") > 0 && served("/market/status") > 0 && served("/market/quotation") > 0);
    }

    /**
     * Selects the page without animation so the adapter makes its fragment, then finds it by the
     * tag FragmentPagerAdapter gives it: "android:switcher:", the pager id and the index. Returns
     * null while no such fragment exists.
     */
    private static View page(QuotationFragment tab, int index) {
        ViewPager pager = tab.requireView().findViewById(R.id.quotation_view_pager);
        pager.setCurrentItem(index, false);
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
        return page == null ? null : page.getView();
    }

    /**
     * Returns the parent of the first visible TextView, in depth-first order, whose text equals
     * name exactly. Throws an AssertionError carrying the name when none matches.
     */
    private static View row(View page, String name) {
        for (TextView view : textViews(page)) {
            if (view.getText().toString().equals(name)) {
                return (View) view.getParent();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Reads the price field found under that row's parent view.
     */
    private static String price(View page, String name) {
        return ((TextView) row(page, name).findViewById(R.id.quotation_item_price)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : textViews(view)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    /**
     * Collects TextViews depth first, a parent before its children. A null view, or one that is
     * not VISIBLE, adds nothing for itself or its subtree, so hidden rows and missing pages count
     * as empty.
     */
    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return views;
        }
        if (view instanceof TextView) {
            views.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }
}
