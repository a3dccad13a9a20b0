package app.todo.home2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import app.model.item.SortItem
import app.ui.ViewIds
import app.ui.fragment.DetailFragment
import app.ui.layout.getStatusBarHeight
import app.ui.layout.setMargins
import app.ui.util.PopupWindowHelper
import app.ui.util.ToastUtil
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.debug.R
import com.elvonex.todo.ui.main.MainActivity

class SearchFragment : DetailFragment() {
    /**
     * This is the adapter's shared, mutable backing list; observeResults replaces its contents,
     * and adapter positions index into it.
     */
    internal val items = ArrayList<TodoBean>()
    private val adapter = HomeMultiAdapter(items)
    internal lateinit var viewModel: SearchViewModel
    private lateinit var context: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_fragment, container, false)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isVisible check prevents a call before onViewCreated has set viewModel and the view,
        // which would otherwise throw.
        if (isVisibleToUser && isVisible){
            viewModel.search(requireView().findViewById<EditText>(ViewIds.etSearch).text.toString())
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context = requireActivity() as MainActivity

        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        setupViews()

        observeResults()
    }

    private fun observeResults() {
        // Observation is tied to the view lifecycle, so results are only delivered while the view
        // exists; each update also refocuses the search field.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            requireView().findViewById<EditText>(ViewIds.etSearch).let { ToastUtil.focusInput(it) }
        }
    }

    private fun setupViews() {
        viewModel.search("")

        // The title's top margin is the status bar height plus 20 dp; for example, 20 dp at
        // density 3 is 60 px, so a 72 px bar gives 132 px.
        requireView().findViewById<TextView>(ViewIds.tv2).text =
            getString(R.string.fromcoolapk) + "  @SAMPLE_DEV"
        (requireView().findViewById<TextView>(ViewIds.tv1)).setMargins(
            ToastUtil.dpToPx(this, 20),
            context.getStatusBarHeight() + ToastUtil.dpToPx(this, 20),
            0,
            0
        )
        requireView().findViewById<RecyclerView>(ViewIds.rvSearch).setAdapter(adapter)
        requireView().findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Every edit re-runs the search with the full current text, including an empty string
            // when the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
            }

        })

        requireView().findViewById<ImageView>(ViewIds.ivSort).setOnClickListener {
            val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val et = requireView().findViewById<EditText>(ViewIds.etSearch)
            input.hideSoftInputFromWindow(et.windowToken, 0)
            showSortWindow()
        }

        adapter.setOnItemChildClickListener(CheckBoxClickListener(this))
    }

    private fun showSortWindow() {
        // The position listener stores each entry's index as the search type, so all, undone and
        // done map to 0, 1 and 2 in this order.
        val dataList: ArrayList<SortItem> = arrayListOf(
            SortItem(getString(R.string.all)),
            SortItem(getString(R.string.undone)),
            SortItem(getString(R.string.done))
        )
        val popupWindow = PopupWindowHelper.createListPopupWindow(
            this,
            dataList,
            LinearLayoutManager(context),
            false,
            AppSettings.INSTANCE.searchType
        ) {
            // Choosing an entry saves the new type and immediately re-runs the current query.
            it.setPositionListener { position ->
                AppSettings.INSTANCE.setSearchType(position)
                viewModel.search(
                    requireView().findViewById<EditText>(ViewIds.etSearch).text.toString()
                )
            }
        }

        with(popupWindow) {
            val ivFilter = requireView().findViewById<ImageView>(ViewIds.ivSort)
            // The negative x offset moves the popup left by its width minus the icon's width,
            // which lines up their right edges; a 300 px popup under a 48 px icon moves 252 px.
            // The popup sits 10 dp below the icon.
            showAsDropDown(
                ivFilter,
                -(popupWindow.contentView.measuredWidth - ivFilter.width),
                ToastUtil.dpToPx(this@SearchFragment, 10),
                Gravity.START
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
