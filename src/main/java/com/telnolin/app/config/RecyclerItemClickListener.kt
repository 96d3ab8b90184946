package com.telnolin.app.config

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a RecyclerView row with the row view and its adapter position. Touches are
 * never consumed, so the rows' own click listeners still fire.
 */
class RecyclerItemClickListener(
    context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.SimpleOnItemTouchListener() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Every event goes to the detector so it sees the DOWN that starts a tap.
        val isTap = gestureDetector.onTouchEvent(e)
        val child = rv.findChildViewUnder(e.x, e.y)
        if (isTap && child != null) {
            val position = rv.getChildAdapterPosition(child)
            // A row that is being removed has no adapter position.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position)
            }
        }
        return false
    }
}
