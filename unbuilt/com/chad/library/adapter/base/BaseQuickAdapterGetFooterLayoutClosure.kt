/*
 * Binds a mutable property reference to mFooterLayout of the adapter passed in at construction.
 * get reads that field and set writes it, both on that same adapter.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class BaseQuickAdapterGetFooterLayoutClosure(receiver: BaseQuickAdapter<*, *>) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

    override fun getName(): String {
        return "mFooterLayout"
    }

    /**
     * Casting throws when the value is null or not a LinearLayout, so no such value can reach the
     * field this way.
     */
    override fun set(value: Any?) {
        (this.receiver as BaseQuickAdapter<*, *>).mFooterLayout = value as LinearLayout
    }

    /**
     * Reflection reports BaseQuickAdapter's Kotlin class as the declaring container of the
     * property.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }
}
