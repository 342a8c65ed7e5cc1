/*
 * Pager adapter that builds one centre-cropped ImageView per image URL when the pager asks for a
 * page, loads the URL into it with Glide, and removes it when the page is destroyed. The view
 * itself is the page key, which isViewFromObject compares by identity.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per banner image URL.
 */
public class BannerAdapter extends PagerAdapter {
    private final List<String> images;

    public BannerAdapter(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(images.get(position)).into(image);
        container.addView(image);
        // Returned as the page key that destroyItem later removes from the container.
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
