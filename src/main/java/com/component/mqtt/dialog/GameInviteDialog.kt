/*
 * Shows a full-width invite dialog pinned to the top of the screen, with a title and a rounded
 * game icon loaded by Glide; tapping the accept text runs the caller's callback and then closes
 * the dialog.
 */
package com.component.mqtt.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.component.util.CornersTransform
import com.galdalix.component.R

object GameInviteDialog {

    fun show(activity: Activity,title:String,url:String,
              back:IReceveBack ):AlertDialog{
        val inflater = LayoutInflater.from(activity)
        val mDialogView = inflater.inflate(R.layout.game_invite_dialog, null)
        val dialog = AlertDialog.Builder(activity)
            .setView(mDialogView)
            .setCancelable(true)
            .create()
        // The window is adjusted only after show(), once the dialog's window has been set up.
        dialog.show()
        val inviteGameIcon   = mDialogView.findViewById<ImageView>(R.id.inviteGameIcon)
        val inviteTv          = mDialogView.findViewById<TextView>(R.id.inviteTv)
        val inviteReceveTv          = mDialogView.findViewById<TextView>(R.id.inviteReceveTv)
        dialog.window?.setSoftInputMode(-1);
        dialog.window?.setGravity(Gravity.TOP)
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Writing the attributes back is what applies the width and height changes to the window.
        dialog.window?.attributes = params
        inviteTv.setText(title)
        // The load is tied to the activity's lifecycle, and the placeholder stays until the image
        // arrives.
        Glide.with(activity)
            .load(url)
            .centerCrop() //中间区域充满
            .placeholder(R.drawable.component_glide_holder1)
            .apply(RequestOptions().transform(CornersTransform(12)))
            .into(inviteGameIcon)

        // Back or an outside tap closes the dialog without calling back.
        inviteReceveTv.setOnClickListener {
          back.back()
            dialog.dismiss()
        }
// Returned so the caller can dismiss it later.
return dialog
    }
}
