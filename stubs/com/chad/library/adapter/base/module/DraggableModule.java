// Stand-in for BaseRecyclerViewAdapterHelper's interface DraggableModule,
// written from how this project calls it.
package com.chad.library.adapter.base.module;

/** Marker: an adapter that implements it says its items may be dragged. Nothing reads it here. */
public interface DraggableModule {
}
