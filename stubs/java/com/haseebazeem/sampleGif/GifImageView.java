package com.haseebazeem.sampleGif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the GIF view library that no registry here serves. The nodata layout has it as its
 * root and NodataBinding casts to it; it plays no GIF and shows its drawable like an ImageView.
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
