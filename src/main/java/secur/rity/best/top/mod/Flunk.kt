/*
 * Shows a subscription offer screen with a looping video and an animated button, and sends a user
 * who already owns a subscription from this package on to Collate. Control runs through Play
 * Billing callbacks: onCreate builds the client and connects, onBillingSetupFinished checks owned
 * purchases, and only if none exist does it request details for skuId. onSkuDetailsResponse stores
 * those details, which the button needs before it can start a purchase. A finished purchase is
 * acknowledged, and a successful acknowledgement opens Collate and closes this screen.
 */
package secur.rity.best.top.mod

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide
import secur.rity.best.top.mod.databinding.BillactivityLayoutBinding

class Flunk: AppCompatActivity(), BillingClientStateListener, SkuDetailsResponseListener,
    AcknowledgePurchaseResponseListener {
    private lateinit var binding: BillactivityLayoutBinding
    private lateinit var billingClient: BillingClient
    private var skuId = "wolf_forest"
    private var skuType = BillingClient.SkuType.SUBS
    /**
     * Stays null until onSkuDetailsResponse finds the entry for skuId; the button checks it before
     * starting a purchase.
     */
    private var skuDetails: SkuDetails? = null
    /**
     * Set once an owned purchase from this package is found, so the offer is neither shown nor
     * queried.
     */
    private var purchased = false
    private var responseOk = BillingClient.BillingResponseCode.OK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BillactivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.wulf.setOnClickListener {
            // Until details arrive, or if setup or the query failed, a tap only shows the toast.
            if (skuDetails != null) {
                val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                billingClient.launchBillingFlow(
                    this,
                    billingFlowParams
                )
            } else {
              showNoSkusToast()
            }
        }
        bindLinkOpener(binding.tvPrivaCi, R.string.linkyPrivacy)
        bindLinkOpener(binding.tvTermKs, R.string.linkyTerms)
        Glide.with(this).asGif().load(R.drawable.gradientbutton).into(binding.wulf)
        // Each purchase whose packageName matches is acknowledged, with the answer going to
        // onAcknowledgePurchaseResponse; the result code is not checked, only that the list has
        // entries.
        val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (!purchases.isNullOrEmpty()) {
                purchases.forEach { purchase ->
                    if (purchase.packageName == packageName) billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                        this@Flunk)
                }
            }
        }
        // Built after the listener exists so purchase updates reach it; startConnection answers
        // through onBillingSetupFinished or onBillingServiceDisconnected on this activity.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()
        billingClient.startConnection(this)
    }

    private fun showNoSkusToast() {
        Toast.makeText(this, "no sku`s", Toast.LENGTH_LONG).show()
    }

    private fun bindLinkOpener(view: View, resId: Int) {
        view.setOnClickListener {
            // The link is read from the string resource on each tap, then opened by any app that
            // handles ACTION_VIEW for that URI.
            val linkRes = getString(resId)
            val uri = Uri.parse(linkRes)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onResume() {
        super.onResume()
        // Assigned in onResume, so the video is set up and started again each time the screen
        // comes back to the foreground.
        val videoPath = "android.resource://${packageName}/${R.raw.mov}"
        binding.videoFix.setVideoPath(videoPath)
        binding.videoFix.setOnPreparedListener { it.isLooping = true }
        binding.videoFix.start()
    }

    override fun onBillingSetupFinished(p0: BillingResult) {
        if (p0.responseCode == responseOk) {
            // Owned purchases of the subscription type; those from another package are skipped.
            val purchasesResponse = billingClient.queryPurchases(skuType)
            if (!purchasesResponse.purchasesList.isNullOrEmpty()) {
                billingClient.queryPurchases(skuType).purchasesList?.forEach {
                    if (it.packageName == packageName) {
                        purchased = true
                        startActivity(Intent(this, Collate::class.java))
                        finish()
                    }
                }
            }
            // A non-OK setup result skips this too, leaving skuDetails null.
            if (!purchased) {
                binding.wol.visibility = View.GONE

                billingClient.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder().setType(skuType).setSkusList(listOf(skuId)).build(),
                    this@Flunk)

            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects right away, and a later successful setup runs the purchase check and details
        // query again.
        billingClient.startConnection(this@Flunk)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (billingResult.responseCode == responseOk) {
            // Only the entry whose sku equals skuId is used; with a null or empty list the texts
            // keep their resource wording.
            skuDetailsList?.forEach { skuDetails ->
                if (skuDetails.sku == skuId) {
                    this@Flunk.skuDetails = skuDetails
                    // Put the store price in place of the placeholder amount in the texts
                    binding.tvLineT.text = getString(R.string.wolfTitle).replace("\$31.99", skuDetails.price)
                    binding.tvLineF.text = getString(R.string.wolfFull).replace("\$31.99", skuDetails.price)
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(wolfff: BillingResult) {
        // On any other code the user stays on this screen.
        if (wolfff.responseCode == responseOk) {
            startActivity(Intent(this, Collate::class.java))
            finish()
        }
    }


}
