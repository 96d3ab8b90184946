/*
 * Shows one dot per page. setIndicatorCount rebuilds the row, and selectCurrentPosition only
 * restyles the dots already added, so the count must be set first.
 */
package com.telnolin.app.ui.onboarding.welcome_screen

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnolin.app.R

/**
 * A row of page dots: the current page uses selecteditem_dot, the others nonselecteditem_dot.
 */
class IndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Replaces the dots with count new ones and selects the first.
     */
    fun setIndicatorCount(count: Int) {
        removeAllViews()
        // 4dp converted to pixels. At density 2.0 that is 8px on each side, so 16px lie between
        // two dots.
        val margin = (4 * resources.displayMetrics.density).toInt()
        // A count of zero or less adds no dots.
        repeat(count) {
            val dot = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, 0, margin, 0)
            addView(dot, params)
        }
        // New dots have no image until this call gives each one its drawable.
        selectCurrentPosition(0)
    }

    /**
     * A position outside 0 to childCount-1 leaves every dot unselected.
     */
    fun selectCurrentPosition(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.selecteditem_dot else R.drawable.nonselecteditem_dot
            )
        }
    }
}
