/*
 * A form screen for binding a bank card collects the holder's name, card number, phone, ID number,
 * card type, and, for non-debit cards, a CVV and an expiry month. Every input change re-runs the
 * same completeness check to enable the auth-code button. A non-blank auth code separately enables
 * the bind button. Both buttons build a BindBankRequest from the trimmed field values and hand it
 * to the presenter. The presenter calls back through the contract view methods, and closeActivity
 * ends the screen with RESULT_OK.
 */
package cn.calromex.module_mine.activities.banks.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.calromex.module_mine.activities.banks.BankCompanyAdapter
import cn.calromex.module_mine.activities.banks.BankCompanySelectDialog
import cn.calromex.module_mine.activities.banks.contract.AddBankContract
import cn.calromex.module_mine.activities.banks.presenter.AddBankPresenter
import cn.calromex.module_mine.databinding.ActivityAddBankBinding
import cn.calromex.yz_base.bean.bank.BankCompanyBean
import cn.calromex.yz_base.bean.request.BindBankRequest
import cn.calromex.yz_base.dialog.DateSelectorDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.TimeUtil
import cn.calromex.yz_base.widget.wheel.date.DatePicker
import java.util.Calendar

/**
 * Registered with ARouter under ACTIVITY_ADD_BANK, so it is opened by route path rather than by an
 * explicit Intent.
 */
@Route(path = ArouterPath.ACTIVITY_ADD_BANK)
class AddBankActivity : BaseMvpActivity<ActivityAddBankBinding, AddBankContract.View, AddBankPresenter>(),
    AddBankContract.View, TextWatcher {

    /**
     * Expiry as "yyyy-MM", built only by the date dialog; it stays empty until a month is picked
     * and is then required for every type except 1.
     */
    var validdate: String = ""
    /**
     * Selected card type id; 0 means nothing chosen yet, which keeps the auth-code button disabled
     * whatever else is filled.
     */
    var bankId: Int = 0

    override fun createPresenter(): AddBankPresenter = AddBankPresenter()

    override fun initView() {
        // Both actions start disabled and are only switched on by the completeness checks below.
        binding.nextStep.isEnabled = false
        binding.getAuthcode.isEnabled = false
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // One watcher serves all six fields because onTextChanged ignores which field changed and
        // re-reads every field.
        binding.run {
            ownName.addTextChangedListener(this@AddBankActivity)
            cardNo.addTextChangedListener(this@AddBankActivity)
            userPhone.addTextChangedListener(this@AddBankActivity)
            idCardNo.addTextChangedListener(this@AddBankActivity)
            cvv.addTextChangedListener(this@AddBankActivity)
            authCode.addTextChangedListener(this@AddBankActivity)
        }
        // The expiry field is not watched, so picking a date has to re-run the completeness check
        // itself.
        binding.validdate.setOnClickListener {
            val systemTime = TimeUtil.getSystemTime("yyyy-MM-dd")
            val dateDialog = DateSelectorDialog("卡片有效期", systemTime)
            // The selectable range runs from the current year to twenty years ahead, and hasDay =
            // false limits the choice to year and month.
            dateDialog.oldYear = Calendar.getInstance().get(Calendar.YEAR)
            dateDialog.targetYear = Calendar.getInstance().get(Calendar.YEAR) + 20
            dateDialog.hasDay = false
            dateDialog.onDateSelectedListener = object : DatePicker.OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // Pads single-digit months, e.g. year 2030, month 3 gives "2030-03", while
                    // month 11 gives "2030-11".
                    validdate = "$year-${if (month > 9) "$month" else "0$month"}"
                    binding.validdate.setText(validdate)
                    setGetAuthCodeEnable(
                        bankId != 0 &&
                                binding.ownName.text.toString().trim().isNotBlank() &&
                                binding.cardNo.text.toString().trim().isNotBlank() &&
                                binding.userPhone.text.toString().trim().isNotBlank() &&
                                binding.idCardNo.text.toString().trim().isNotBlank() &&
                                binding.userPhone.text.toString().trim().isNotBlank() &&
                                (bankId == 1 || binding.cvv.text.toString().trim().isNotBlank()) &&
                                (bankId == 1 || validdate.isNotBlank())
                    )
                }
            }
            dateDialog.show(supportFragmentManager, "DateDialog")
        }
        // Requests a verification code with code = null; for type 1 the CVV and expiry are sent as
        // null even if text was typed.
        binding.getAuthcode.setOnClickListener {
            mPresenter?.getAuthCode(
                BindBankRequest(
                    bankCard = binding.cardNo.text.toString().trim(),
                    cardType = bankId,
                    cvv2 = if (bankId == 1) null else binding.cvv.text.toString().trim(),
                    idCard = binding.idCardNo.text.toString().trim(),
                    phone = binding.userPhone.text.toString().trim(),
                    realName = binding.ownName.text.toString().trim(),
                    validdate = if (bankId == 1) null else validdate,
                    code = null
                )
            )
        }
        // Same request as the auth-code call but carrying the typed code, so changing one request
        // builder without the other makes them disagree.
        binding.nextStep.setOnClickListener {
            mPresenter?.bindBank(
                BindBankRequest(
                    bankCard = binding.cardNo.text.toString().trim(),
                    cardType = bankId,
                    cvv2 = if (bankId == 1) null else binding.cvv.text.toString().trim(),
                    idCard = binding.idCardNo.text.toString().trim(),
                    phone = binding.userPhone.text.toString().trim(),
                    realName = binding.ownName.text.toString().trim(),
                    validdate = if (bankId == 1) null else validdate,
                    code = binding.authCode.text.toString().trim()
                )
            )
        }
    }

    override fun widgetClick(v: View) {

    }

    /**
     * The two card-type options are built locally, with ids 1 and 2 matching the bankId checks
     * throughout this class.
     */
    override fun doBusiness() {

        val list: ArrayList<BankCompanyBean> = ArrayList()
        list.add(BankCompanyBean(1, "", "借记卡", 1, false))
        list.add(BankCompanyBean(2, "", "信用卡", 2, false))
        setCardType(list)
    }

    /**
     * The same list instance is reused each time the dialog opens, so the isSelected flags set
     * here mark the last choice on the next opening.
     */
    private fun setCardType(list: ArrayList<BankCompanyBean>) {
        binding.selectBankCompany.setOnClickListener {
            BankCompanySelectDialog(list).run {
                onBankCompanySelectListener = (object : BankCompanyAdapter.OnBankCompanySelectListener {
                    override fun onBankCompanySelected(bankCompany: BankCompanyBean) {
                        binding.selectBankCompany.text = bankCompany.modeName
                        bankId = bankCompany.bankId
                        // Type 1 hides the CVV section, matching the completeness check and the
                        // requests that drop CVV and expiry for it.
                        if (bankId == 1)
                            binding.cvvLayout.visibility = View.GONE
                        else
                            binding.cvvLayout.visibility = View.VISIBLE

                        list.forEach { bankCompanyBean ->
                            bankCompanyBean.isSelected =
                                bankId == bankCompanyBean.bankId
                        }
                        // Switching type changes which fields are required, so the auth-code gate
                        // is recomputed immediately instead of waiting for the next keystroke.
                        setGetAuthCodeEnable(
                            bankId != 0 &&
                                    binding.ownName.text.toString().trim().isNotBlank() &&
                                    binding.cardNo.text.toString().trim().isNotBlank() &&
                                    binding.userPhone.text.toString().trim().isNotBlank() &&
                                    binding.idCardNo.text.toString().trim().isNotBlank() &&
                                    binding.userPhone.text.toString().trim().isNotBlank() &&
                                    (bankId == 1 || binding.cvv.text.toString().trim().isNotBlank()) &&
                                    (bankId == 1 || validdate.isNotBlank())
                        )
                    }
                })
                show(supportFragmentManager, "dialog")
            }
        }
    }

    /**
     * Also part of AddBankContract.View, so the presenter can switch the auth-code button as well
     * as the local checks.
     */
    override fun setGetAuthCodeEnable(canCodeAuth: Boolean) {
        binding.getAuthcode.isEnabled = canCodeAuth
    }

    /**
     * Replaces whatever click listener setCardType installed on the same view. Its selection
     * handler updates the label, bankId and the selection flags, but not the CVV section or the
     * auth-code gate.
     */
    override fun setBankCompanyData(list: ArrayList<BankCompanyBean>) {
        binding.selectBankCompany.setOnClickListener {
            BankCompanySelectDialog(list).run {
                onBankCompanySelectListener = (object : BankCompanyAdapter.OnBankCompanySelectListener {
                    override fun onBankCompanySelected(bankCompany: BankCompanyBean) {
                        binding.selectBankCompany.text = bankCompany.modeName
                        bankId = bankCompany.bankId
                        list.forEach { bankCompanyBean ->  bankCompanyBean.isSelected = bankCompanyBean.bankId == bankCompany.bankId }
                    }
                })
                show(supportFragmentManager, "dialog")
            }
        }
    }

    /**
     * Reports success to the caller before closing, so a screen started for result can tell that a
     * card was bound.
     */
    override fun closeActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Runs on every edit of any watched field and recomputes both gates from the current contents.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Debit cards (id 1) need neither a CVV nor an expiry date
        setGetAuthCodeEnable(
            bankId != 0 &&
                    binding.ownName.text.toString().trim().isNotBlank() &&
                    binding.cardNo.text.toString().trim().isNotBlank() &&
                    binding.userPhone.text.toString().trim().isNotBlank() &&
                    binding.idCardNo.text.toString().trim().isNotBlank() &&
                    binding.userPhone.text.toString().trim().isNotBlank() &&
                    (bankId == 1 || binding.cvv.text.toString().trim().isNotBlank()) &&
                    (bankId == 1 || validdate.isNotBlank())
        )
        // The bind button depends only on the auth-code field, not on the other fields or the card
        // type.
        setNextStepEnable(binding.authCode.text.toString().trim().isNotBlank())
    }

    private fun setNextStepEnable(canNextStep: Boolean) {
        binding.nextStep.isEnabled = canNextStep
    }

    /**
     * Left empty because all checking happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
