/*
 * A long-click handler that opens an edit dialog prefilled with the saved preview text. It then
 * stores the edited text and shows it in tv1.
 */
package com.elvonex.todo.ui.main

import android.view.View
import android.widget.TextView
import com.elvonex.todo.R
import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.util.alertEdit

class MainFragmentInitViewClosure8(val fragment: MainFragment) : View.OnLongClickListener {
    override fun onLongClick(it: View): Boolean {
        // An empty saved preview falls back to the preview string resource.
        val preview = if(SpConsts.preview.length>0){
            SpConsts.preview
        }else{
            fragment.resources.getString(R.string.preview)
        }
        alertEdit(fragment, preview) {
            SpConsts.preview = it
            val tv = fragment.view!!.findViewById<TextView>(R.id.tv1)
            tv.text = it
        }

        return true
    }

}
