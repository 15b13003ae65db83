/*
 * Paints this plain View's background from XML attributes. The constructor reads the corner,
 * stroke, fill and gradient values into public properties, and buildView turns them into one
 * GradientDrawable that becomes the background. Changing a property from code has no visible
 * effect until buildView runs again.
 */
package com.telrevan.shian.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.telrevan.shian.R

class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept for the life of the view and changed in place by each buildView call, so a value that
     * is later cleared to zero leaves the earlier fill, gradient or corners in place.
     */
    private var backgroundShape = GradientDrawable()

    //单个角半径
    var shapeCornerRadius = 0F
    //描边颜色
    var shapeStrokeColor = 0
    //填充颜色
    var shapeSolidColor = 0
    //描边宽度
    var shapeStrokeWidth = 0
    //虚线长度
    var shapeDashWidth = 0F
    //虚线间距
    var shapeDashGap = 0F
    //左上角半径
    var shapeTopLeftRadius = 0F
    //右上角半径
    var shapeTopRightRadius = 0F
    //左下角半径
    var shapeBottomLeftRadius = 0F
    //右下角半径
    var shapeBottomRightRadius = 0F
    //渐变色-起始
    var shapeStartColor = 0
    //渐变色-结束
    var shapeEndColor = 0
    //渐变角度
    var shapeAngle = 0

    init {
        // Every attribute defaults to zero when absent, and buildView reads zero as "not set".
        // Dimensions come back already converted to pixels.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        //单个圆角
        shapeCornerRadius = array.getDimension(R.styleable.ShapeView_shapeCornerRadius, 0F)
        //描边色
        shapeStrokeColor = array.getColor(R.styleable.ShapeView_shapeStrokeColor, 0)
        //填充色
        shapeSolidColor = array.getColor(R.styleable.ShapeView_shapeSolidColor, 0)
        //描边宽度
        shapeStrokeWidth = array.getDimension(R.styleable.ShapeView_shapeStrokeWidth, 0F).toInt()
        //虚线长度
        shapeDashWidth = array.getDimension(R.styleable.ShapeView_shapeDashWidth, 0F)
        //虚线间距
        shapeDashGap = array.getDimension(R.styleable.ShapeView_shapeDashGap, 0F)
        //左上角圆角
        shapeTopLeftRadius = array.getDimension(R.styleable.ShapeView_shapeTopLeftRadius, 0F)
        //右上角圆角
        shapeTopRightRadius = array.getDimension(R.styleable.ShapeView_shapeTopRightRadius, 0F)
        //左下角圆角
        shapeBottomLeftRadius = array.getDimension(R.styleable.ShapeView_shapeBottomLeftRadius, 0F)
        //右下角圆角
        shapeBottomRightRadius =
            array.getDimension(R.styleable.ShapeView_shapeBottomRightRadius, 0F)
        //渐变色-起始
        shapeStartColor = array.getColor(R.styleable.ShapeView_shapeStartColor, 0)
        //渐变色-结束
        shapeEndColor = array.getColor(R.styleable.ShapeView_shapeEndColor, 0)
        //渐变色-角度
        shapeAngle = array.getInt(R.styleable.ShapeView_shapeAngle, 0)
        // Released once read, because buildView uses only the copied properties.
        array.recycle()
        buildView()
    }

    fun buildView() {
        //四个角都可能不一样
        if (shapeCornerRadius == 0F) {
            // Used only when the single radius is 0. The array holds an x and y radius for each
            // corner in the order top-left, top-right, bottom-right, bottom-left, so each value
            // appears twice.
            backgroundShape.cornerRadii = floatArrayOf(
                shapeTopLeftRadius,
                shapeTopLeftRadius,
                shapeTopRightRadius,
                shapeTopRightRadius,
                shapeBottomRightRadius,
                shapeBottomRightRadius,
                shapeBottomLeftRadius,
                shapeBottomLeftRadius
            )
        }
        //四个角都是一样的
        else {
            // Any nonzero single radius overrides all four per-corner values.
            backgroundShape.cornerRadius = shapeCornerRadius
        }

        //描边
        backgroundShape.setStroke(shapeStrokeWidth, shapeStrokeColor, shapeDashWidth, shapeDashGap)

        //填充
        if (shapeSolidColor != 0) {
            // A colour of 0 counts as no fill, so fully transparent black cannot be chosen.
            backgroundShape.setColor(shapeSolidColor)
        }

        //渐变色
        if (shapeStartColor != 0 && shapeEndColor != 0) {
            // Brings the angle into 0..359 even when it is negative: -90 gives (-90 + 360) % 360 =
            // 270, and 450 gives 90.
            val angle = (shapeAngle % 360 + 360) % 360
            // Only multiples of 45 get their own direction; any other angle, such as 30, falls
            // back to top-to-bottom.
            backgroundShape.orientation = when (angle) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // Reached only when both gradient colours are nonzero.
            backgroundShape.colors = intArrayOf(shapeStartColor, shapeEndColor)
        }
        //完结，设置背景
        background = backgroundShape
    }

}
