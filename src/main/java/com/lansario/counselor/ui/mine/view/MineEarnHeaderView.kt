/*
 * Shows the logged-in user's bank account in an earnings header, read from LoginSession. The
 * account is read once at construction and again each time refreshBankAccount is called.
 */
package com.lansario.counselor.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.MineEarnHeaderBinding
import app.util2.NumberFormatter
import account.LoginSession
import cn.ralvitor.utils.ViewUtils

class MineEarnHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewContext: Context? = null
    private var binding: MineEarnHeaderBinding? = null

    init {
        viewContext = context

        binding = MineEarnHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        refreshBankAccount()
    }

    fun refreshBankAccount(){
        // Uses plain let, so the block also runs when there is no user info; in that case account
        // is null and the account layout is hidden.
        LoginSession.getUserInfo()?.bankAccountInfo.let { account ->

            if (account == null) {
                binding?.bankAccountLayout?.let { ViewUtils.hide(it) }
            } else {
                binding?.bankNameTxt?.text = account.bankName ?: ""
                // A null result from insertSpaces shows as empty text, the same as a null bank
                // name.
                binding?.bankNumberTxt?.text = NumberFormatter.insertSpaces(account.bankNumber) ?: ""

                binding?.bankAccountLayout?.let { ViewUtils.show(it) }
            }
        }
    }
}
