/*
 * Checks FlexTextBoxLayout's selection rules: preselection from a list of values, a maximum count,
 * unselecting, and read-only mode.
 */
package com.lansario.counselor.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import cn.ralvitor.utils.AppContextHolder
import com.lansario.counselor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexTextBoxLayoutTest {
    /**
     * Property initializers run in declaration order, so AppContextHolder is set up before the box
     * below is constructed.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }
    private val box = FlexTextBoxLayout(ContextThemeWrapper(app, R.style.AppTheme))

    private fun tap(vararg items: Int) = items.forEach { ((box.getChildAt(0) as ViewGroup).getChildAt(it)).performClick() }

    @Test
    fun selectionRules() {
        // Only values that match an item are preselected. "x" matches nothing, so only "b", at
        // index 1, is selected.
        box.setItems(listOf("a", "b", "c", "d"), listOf("b", "x"))
        assertEquals(listOf(1), box.selectList)
        box.setMaxSelect(3)
        // Selections are kept in the order they were made, after the preselected one: 1, then 0
        // and 2. Tapping 3 is refused because three are already chosen.
        tap(0, 2, 3)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 0, 2), box.selectList) // full at 3, the fourth refused without a toast
        assertNull(ShadowToast.getTextOfLatestToast())
        tap(1, 3)
        assertEquals(listOf(0, 2, 3), box.selectList) // unselecting frees a place
        // With editing off, taps no longer change the selection.
        box.setIsEdit(false)
        tap(0)
        assertEquals(listOf(0, 2, 3), box.selectList)
    }
}
