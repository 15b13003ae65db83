/*
 * Stand-in for com.zzhoujay.richtext.RichText, an HTML-into-TextView library that no registry
 * serves. The HTML is turned into text by the platform's Html parser (HtmlCompat); each <img> is
 * loaded with Glide and put in place when it arrives. Only the members the app calls:
 * RichText.initCacheDir(context); RichText.from(html).bind(tag).showBorder(b).size(w, h).into(view);
 * RichText.clear(tag).
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Renders an HTML string into a TextView on the main thread through HtmlCompat, which calls
 * loadImage for each <img>. loadImage returns an empty ImageHolder at once and starts a Glide load
 * into a CustomTarget. When the image arrives, the holder is sized from the builder's width and
 * height: a width of Integer.MAX_VALUE fills the view's width inside its padding, a positive width
 * is used as given, and a height of Integer.MIN_VALUE keeps the image's aspect ratio. The same
 * Spanned is then set on the view again, so the new bounds are laid out. Tagged instances stay in
 * BOUND until clear(tag), which sets cleared and clears their Glide targets on the main thread, so
 * loads that finish later are dropped.
 */
public class RichText {

    private static Context appContext;
    /** The RichTexts bound to each tag, released by clear(tag). */
    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final TextView textView;
    private final int width;
    private final int height;
    private final boolean showBorder;
    private final Context imageContext;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Spanned text;
    private boolean cleared;

    private RichText(TextView textView, int width, int height, boolean showBorder) {
        this.textView = textView;
        this.width = width;
        this.height = height;
        this.showBorder = showBorder;
        Context context = appContext;
        this.imageContext = context != null ? context : textView.getContext().getApplicationContext();
    }

    /** Sets the context that images are loaded with; Glide keeps its own cache of them. */
    public static synchronized void initCacheDir(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Builder from(String html) {
        return new Builder(html);
    }

    /** Stops the image loads of everything bound to `tag`. */
    public static void clear(Object tag) {
        List<RichText> richTexts;
        synchronized (RichText.class) {
            richTexts = BOUND.remove(tag);
        }
        if (richTexts != null) {
            for (RichText richText : richTexts) {
                richText.cancel();
            }
        }
    }

    public static class Builder {
        private final String html;
        private Object tag;
        private boolean showBorder;
        private int width = Integer.MAX_VALUE;
        private int height = Integer.MIN_VALUE;

        Builder(String html) {
            this.html = html;
        }

        /** Ties the loads to `tag`, so RichText.clear(tag) stops them. */
        public Builder bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Whether a thin border is drawn round each image. */
        public Builder showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        /**
         * Image size in px. Integer.MAX_VALUE as width: the TextView's width; Integer.MIN_VALUE as
         * height: in proportion to the width.
         */
        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(textView, width, height, showBorder);
            if (tag != null) {
                synchronized (RichText.class) {
                    List<RichText> list = BOUND.get(tag);
                    if (list == null) {
                        list = new ArrayList<>();
                        BOUND.put(tag, list);
                    }
                    list.add(richText);
                }
            }
            richText.show(html == null ? "" : html);
            return richText;
        }
    }

    private void show(String html) {
        runOnMain(() -> {
            text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, this::loadImage, null);
            textView.setText(text);
        });
    }

    private Drawable loadImage(String source) {
        ImageHolder holder = new ImageHolder(showBorder);
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (cleared) {
                    return;
                }
                int imageWidth = imageWidth(resource);
                holder.setImage(resource, imageWidth, imageHeight(resource, imageWidth));
                textView.setText(text);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                holder.setImage(null, 0, 0);
            }
        };
        targets.add(target);
        Glide.with(imageContext).load(source).into(target);
        return holder;
    }

    private int imageWidth(Drawable image) {
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int intrinsic = Math.max(image.getIntrinsicWidth(), 0);
        if (width == Integer.MAX_VALUE) {
            return available > 0 ? available : intrinsic;
        }
        if (width > 0) {
            return width;
        }
        return available > 0 ? Math.min(intrinsic, available) : intrinsic;
    }

    private int imageHeight(Drawable image, int imageWidth) {
        if (height > 0 && height != Integer.MAX_VALUE) {
            return height;
        }
        int intrinsicWidth = image.getIntrinsicWidth();
        int intrinsicHeight = Math.max(image.getIntrinsicHeight(), 0);
        if (intrinsicWidth <= 0) {
            return intrinsicHeight;
        }
        return (int) ((long) imageWidth * intrinsicHeight / intrinsicWidth);
    }

    private void cancel() {
        runOnMain(() -> {
            cleared = true;
            for (CustomTarget<Drawable> target : targets) {
                Glide.with(imageContext).clear(target);
            }
            targets.clear();
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Stands in the text for one <img> until, and after, its image arrives. */
    private static final class ImageHolder extends Drawable {
        private final Paint borderPaint;
        private Drawable image;

        ImageHolder(boolean showBorder) {
            if (showBorder) {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(Color.LTGRAY);
                borderPaint.setStrokeWidth(2f);
            } else {
                borderPaint = null;
            }
        }

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            if (image != null) {
                image.setBounds(0, 0, width, height);
            }
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
            if (borderPaint != null) {
                canvas.drawRect(getBounds(), borderPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (image != null) {
                image.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (image != null) {
                image.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
