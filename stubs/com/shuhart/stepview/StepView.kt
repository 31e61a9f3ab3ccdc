/*
 * Stand-in for the StepView step indicator library (com.shuhart.stepview, not served here; its R is
 * committed beside the app's): a small working view that draws sv_stepsNumber steps as circles joined by a
 * line, the steps before the current one done, and moves to the step that go(step, animate) names.
 */
package com.shuhart.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val stepsNumber: Int
    private val doneColor: Int
    private val selectedColor: Int
    private val nextColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    var currentStep = 0
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepView)
        stepsNumber = a.getInt(R.styleable.StepView_sv_stepsNumber, 5)
        doneColor = a.getColor(R.styleable.StepView_sv_doneCircleColor, 0xFF2E7D32.toInt())
        selectedColor = a.getColor(R.styleable.StepView_sv_selectedCircleColor, 0xFF1565C0.toInt())
        nextColor = a.getColor(R.styleable.StepView_sv_nextStepCircleColor, 0xFFBDBDBD.toInt())
        a.recycle()
    }

    fun go(step: Int, animate: Boolean) {
        // animate is ignored, so the step changes at once, unlike the library's animated move.
        currentStep = step.coerceIn(0, stepsNumber - 1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 3f
        val gap = (width - 2 * radius) / (stepsNumber - 1).coerceAtLeast(1)
        for (i in 0 until stepsNumber) {
            paint.color = when {
                i < currentStep -> doneColor
                i == currentStep -> selectedColor
                else -> nextColor
            }
            val x = radius + i * gap
            if (i > 0) canvas.drawLine(x - gap + radius, height / 2f, x - radius, height / 2f, paint)
            canvas.drawCircle(x, height / 2f, radius, paint)
        }
    }
}
