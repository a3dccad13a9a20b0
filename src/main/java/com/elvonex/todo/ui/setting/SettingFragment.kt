/*
 * A tap on the background entry starts an image picker, and its result is saved as a URI string in
 * the activity-scoped LinkViewModel; a long press clears both that view model and the activity's
 * background. The seek bar starts at the stored alpha and sends each new value to MainActivity.
 * The night-mode entry flips the stored mode and reapplies it through App. Two more entries
 * navigate to the laboratory and about screens.
 */
package com.elvonex.todo.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.link.LinkViewModel
import app.settings.AppSettings
import app.ui.fragment.DetailFragment
import app.ui.util.PopupWindowHelper
import com.elvonex.todo.App
import com.elvonex.todo.databinding.SettingFragmentBinding
import com.elvonex.todo.debug.R
import com.elvonex.todo.ui.main.MainActivity

/**
 * 设置: 背景图片, 背景透明度, 夜间模式, 实验室, 关于
 */
class SettingFragment : DetailFragment() {
    private lateinit var binding: SettingFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val activity = requireActivity() as MainActivity
        PopupWindowHelper.fitSystemWindowPadding(binding.titleView)

        binding.tvChooseBg.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_BACKGROUND)
        }
        //长按清除背景图片
        binding.tvChooseBg.setOnLongClickListener {
            // This is the same activity-scoped LinkViewModel that onActivityResult saves the
            // picked URI into.
            ViewModelProvider(activity).get(LinkViewModel::class.java).clear()
            activity.clearBackground()
            true
        }

        binding.sbBgAlpha.progress = AppSettings.INSTANCE.globalBgAlpha
        binding.tvBgAlpha.text = AppSettings.INSTANCE.globalBgAlpha.toString()
        // The listener is attached after the initial progress is set, so opening the screen does
        // not call setBackgroundAlpha. From then on every change, whether or not it comes from the
        // user, does call it.
        binding.sbBgAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activity.setBackgroundAlpha(progress)
                binding.tvBgAlpha.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.tvNightMode.setOnClickListener {
            // Toggles between 1 and 0: 1 gives 0 and 0 gives 1. App.applyNightMode treats every
            // value except 1 as day.
            AppSettings.INSTANCE.nightMode = 1 - AppSettings.INSTANCE.nightMode
            App.applyNightMode()
        }
        binding.tvLaboratory.setOnClickListener {
            it.findNavController().navigate(R.id.action_settingFragment_to_laboratoryFragment)
        }
        binding.tvAbout.setOnClickListener {
            it.findNavController().navigate(R.id.action_settingFragment_to_aboutFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_BACKGROUND && resultCode == Activity.RESULT_OK && uri != null) {
            ViewModelProvider(requireActivity()).get(LinkViewModel::class.java).saveUri(uri.toString())
        }
    }

    companion object {
        private const val PICK_BACKGROUND = 2
    }
}
