/*
 * Binds a mutable property reference to mHeaderLayout of a single adapter. get returns the current
 * field value and set assigns a new one, both on the receiver given to the constructor.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class BaseQuickAdapterGetHeaderLayoutClosure(receiver: BaseQuickAdapter<*, *>) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout
    }

    /**
     * This is the getter's JVM descriptor: it has no parameters and returns a LinearLayout.
     */
    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }

    override fun getName(): String {
        return "mHeaderLayout"
    }

    /**
     * A null value or a non-LinearLayout value makes the cast throw before any assignment happens.
     */
    override fun set(value: Any?) {
        (this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout = value as LinearLayout
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }
}
