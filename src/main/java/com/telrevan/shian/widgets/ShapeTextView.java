/*
 * A TextView that reads the ShapeView styleable attributes in its constructor, keeps them in
 * fields, and has buildView copy them onto one GradientDrawable that becomes its background. The
 * setters change only the fields, so the background shows a change only once buildView runs again.
 */
package com.telrevan.shian.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telrevan.shian.R;

/**
 * A TextView whose background is drawn from the same shape attributes as ShapeView (corner radii,
 * stroke, dash, solid fill, gradient). As with ShapeView, changes made from code show after
 * buildView() is called again.
 */
public class ShapeTextView extends AppCompatTextView {

    /**
     * The same drawable is changed and set again on every buildView call, so values not touched by
     * a call carry over from the previous one.
     */
    private final GradientDrawable backgroundShape = new GradientDrawable();

    private float shapeCornerRadius;
    private int shapeStrokeColor;
    private int shapeSolidColor;
    private int shapeStrokeWidth;
    private float shapeDashWidth;
    private float shapeDashGap;
    private float shapeTopLeftRadius;
    private float shapeTopRightRadius;
    private float shapeBottomLeftRadius;
    private float shapeBottomRightRadius;
    private int shapeStartColor;
    private int shapeEndColor;
    private int shapeAngle;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's usual text styling when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs, as from the one-argument constructor, every value below takes its
        // default of 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        shapeCornerRadius = array.getDimension(R.styleable.ShapeView_shapeCornerRadius, 0f);
        shapeStrokeColor = array.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        shapeSolidColor = array.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        // setStroke takes a whole pixel width, so the dimension is truncated, e.g. 1.5 px becomes
        // 1.
        shapeStrokeWidth = (int) array.getDimension(R.styleable.ShapeView_shapeStrokeWidth, 0f);
        shapeDashWidth = array.getDimension(R.styleable.ShapeView_shapeDashWidth, 0f);
        shapeDashGap = array.getDimension(R.styleable.ShapeView_shapeDashGap, 0f);
        shapeTopLeftRadius = array.getDimension(R.styleable.ShapeView_shapeTopLeftRadius, 0f);
        shapeTopRightRadius = array.getDimension(R.styleable.ShapeView_shapeTopRightRadius, 0f);
        shapeBottomLeftRadius = array.getDimension(R.styleable.ShapeView_shapeBottomLeftRadius, 0f);
        shapeBottomRightRadius = array.getDimension(R.styleable.ShapeView_shapeBottomRightRadius, 0f);
        shapeStartColor = array.getColor(R.styleable.ShapeView_shapeStartColor, 0);
        shapeEndColor = array.getColor(R.styleable.ShapeView_shapeEndColor, 0);
        shapeAngle = array.getInt(R.styleable.ShapeView_shapeAngle, 0);
        array.recycle();
        buildView();
    }

    /** Applies the shape values to the background, in the same way as ShapeView.buildView. */
    public void buildView() {
        // A non-zero uniform radius wins. Only when it is 0 are the four corner radii used, given
        // as x,y pairs in GradientDrawable's order: top-left, top-right, bottom-right,
        // bottom-left.
        if (shapeCornerRadius == 0f) {
            backgroundShape.setCornerRadii(new float[]{
                    shapeTopLeftRadius, shapeTopLeftRadius,
                    shapeTopRightRadius, shapeTopRightRadius,
                    shapeBottomRightRadius, shapeBottomRightRadius,
                    shapeBottomLeftRadius, shapeBottomLeftRadius});
        } else {
            backgroundShape.setCornerRadius(shapeCornerRadius);
        }
        // A dash width of 0 gives a solid stroke line.
        backgroundShape.setStroke(shapeStrokeWidth, shapeStrokeColor, shapeDashWidth, shapeDashGap);
        // A colour of 0 counts as unset, so no fill is applied and the reused drawable keeps
        // whatever fill it had before.
        if (shapeSolidColor != 0) {
            backgroundShape.setColor(shapeSolidColor);
        }
        // A gradient needs both end colours non-zero; setColors, called after setColor, makes the
        // gradient the fill.
        if (shapeStartColor != 0 && shapeEndColor != 0) {
            // Folds any angle into 0–359, e.g. −45 gives 315 and 405 gives 45.
            int angle = (shapeAngle % 360 + 360) % 360;
            GradientDrawable.Orientation orientation;
            switch (angle) {
                case 0: orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
                case 45: orientation = GradientDrawable.Orientation.BL_TR; break;
                case 90: orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
                case 135: orientation = GradientDrawable.Orientation.BR_TL; break;
                case 180: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
                case 225: orientation = GradientDrawable.Orientation.TR_BL; break;
                case 315: orientation = GradientDrawable.Orientation.TL_BR; break;
                // 270 and any angle not listed above, e.g. 30, draw top to bottom.
                default: orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
            }
            backgroundShape.setOrientation(orientation);
            backgroundShape.setColors(new int[]{shapeStartColor, shapeEndColor});
        }
        // The background is set again on every call, so the view redraws with the changed
        // drawable.
        setBackground(backgroundShape);
    }

    public float getShapeCornerRadius() { return shapeCornerRadius; }

    /**
     * The setters below only store values; call buildView afterwards to see them.
     */
    public void setShapeCornerRadius(float shapeCornerRadius) { this.shapeCornerRadius = shapeCornerRadius; }

    public int getShapeStrokeColor() { return shapeStrokeColor; }

    public void setShapeStrokeColor(int shapeStrokeColor) { this.shapeStrokeColor = shapeStrokeColor; }

    public int getShapeSolidColor() { return shapeSolidColor; }

    public void setShapeSolidColor(int shapeSolidColor) { this.shapeSolidColor = shapeSolidColor; }

    public int getShapeStrokeWidth() { return shapeStrokeWidth; }

    public void setShapeStrokeWidth(int shapeStrokeWidth) { this.shapeStrokeWidth = shapeStrokeWidth; }
}
