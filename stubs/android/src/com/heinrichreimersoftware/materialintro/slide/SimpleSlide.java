// Stand-in for com.heinrichreimersoftware.materialintro.slide.SimpleSlide (material-intro, not
// served here): one intro slide with a title, a description, an image and two background
// colours, shown by the stand-in IntroActivity.
package com.heinrichreimersoftware.materialintro.slide;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class SimpleSlide {

    private final CharSequence title;
    private final CharSequence description;
    @DrawableRes
    private final int imageRes;
    @ColorRes
    private final int backgroundRes;
    @ColorRes
    private final int backgroundDarkRes;

    private SimpleSlide(Builder builder) {
        title = builder.title;
        description = builder.description;
        imageRes = builder.imageRes;
        backgroundRes = builder.backgroundRes;
        backgroundDarkRes = builder.backgroundDarkRes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }

    /** 0 when no image was set. */
    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    /** 0 when no background was set. */
    @ColorRes
    public int getBackgroundRes() {
        return backgroundRes;
    }

    /** 0 when no dark background was set. */
    @ColorRes
    public int getBackgroundDarkRes() {
        return backgroundDarkRes;
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence description;
        private int imageRes;
        private int backgroundRes;
        private int backgroundDarkRes;

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder description(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder image(@DrawableRes int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder background(@ColorRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder backgroundDark(@ColorRes int backgroundDarkRes) {
            this.backgroundDarkRes = backgroundDarkRes;
            return this;
        }

        /**
         * Builds even when no background was set, leaving getBackgroundRes() at 0;
         * material-intro's own builder throws an IllegalArgumentException in that case.
         */
        public SimpleSlide build() {
            return new SimpleSlide(this);
        }
    }
}
