package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.require

import androidx.compose.runtime.Composable
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.TransferVerificationResultHandlerFragment

/**
 * Fragment Triển khai Luồng Xác minh bằng Chuyển khoản.
 *
 * Kế thừa [TransferVerificationResultHandlerFragment].
 *
 * Chức năng chính:
 * 1. **UI Render**: Gọi [CardVerificationTransferScreen] để hiển thị giao diện.
 * 2. **Bridge**: Truyền hàm [launchTransferVerification] từ lớp cha xuống UI.
 *
 * @see TransferVerificationResultHandlerFragment
 * @see CardVerificationTransferScreen
 */
class CardVerificationTransferRequireFragment : TransferVerificationResultHandlerFragment() {

    /** Cung cấp nội dung UI cho màn hình Xác minh bằng chuyển khoản.
     * Gọi hàm để hiển thị màn hình chính.
     *
     * @see CardVerificationTransferScreen()
     * */
    @Composable
    override fun ViewContent() {
        // The screen only receives a lambda, so it never holds the fragment. Each value it emits
        // is forwarded unchanged to launchTransferVerification, and that function is defined by
        // the parent class.
        CardVerificationTransferScreen { launchTransferVerification(it) }
    }

}
