/*
 * Shows a paged list of merchants as tappable rows, or an empty-state message when there are no
 * merchants. MerchantsList collects the paging flow into LazyPagingItems and picks either
 * NoMerchants or MerchantsContentList. MerchantsContentList renders each loaded merchant through
 * MerchantItemContent. Each row holds a circular logo, the name and a forward arrow, with a
 * divider below every row except the last. A tap passes that row's MerchantModel to the caller's
 * onMerchantClick.
 */
package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.common.compose.ext.isEmpty
import com.belnetra.mobile.common.compose.theme.Gray_g
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.theme.body2Gilroy
import com.belnetra.mobile.common.compose.theme.gray_f
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.utils.asImageRequestModel
import com.belnetra.mobile.resources.R
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for the shop selection list. The caller owns the paging flow and decides what a
 * merchant tap does.
 */
@Composable
internal fun MerchantsList(
    merchants: Flow<PagingData<MerchantModel>>,
    onMerchantClick: (MerchantModel) -> Unit
) {
    // Collecting here ties the paging collection to this composable, so it recomposes as pages
    // load and the empty check below runs again each time.
    val lazyPagingMerchants = merchants.collectAsLazyPagingItems()

    return when {
        // Emptiness is decided by the isEmpty extension on LazyPagingItems. Whatever it treats as
        // empty shows the no-merchants message instead of the list.
        lazyPagingMerchants.isEmpty() -> {
            NoMerchants()
        }

        else -> {
            MerchantsContentList(
                pagingItems = lazyPagingMerchants,
                onMerchantClick = onMerchantClick
            )
        }
    }
}

/**
 * This is public, so it can render an already collected LazyPagingItems directly, skipping the
 * empty-state check done in MerchantsList.
 */
@Composable
fun MerchantsContentList(
    pagingItems: LazyPagingItems<MerchantModel>,
    onMerchantClick: (MerchantModel) -> Unit
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Rows are read through pagingItems[index], which tells paging where the list is, so the
        // next page loads near the end; not-yet-loaded positions are null and are skipped.
        items(
            count = pagingItems.itemCount
        ) { index ->
            pagingItems[index]?.let { merchantItem ->
                MerchantItemContent(
                    model = merchantItem,
                    index = index,
                    itemCount = pagingItems.itemCount,
                    onMerchantClick = onMerchantClick
                )
            }
        }
    }

}

/**
 * index and itemCount are used only to decide whether the row gets a bottom divider.
 */
@Composable
private fun MerchantItemContent(
    model: MerchantModel,
    index: Int,
    itemCount: Int,
    onMerchantClick: (MerchantModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The click target is the whole Column, so a tap on the divider area also selects
                // this merchant.
                onMerchantClick(model)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider below is drawn only while index < itemCount - 1. With itemCount 3, rows 0
        // and 1 get one and row 2 does not. It is 1 dp tall and inset 24 dp on each side, matching
        // the row's horizontal padding.
        MerchantItem(model = model)

        // lastItem hide decoration
        if (index < itemCount - 1) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(1.dp)
                    .background(color = Gray_g)
            )
        }
    }
}

@Composable
private fun MerchantItem(
    model: MerchantModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MerchantLogo(model = model)
        // weight(1f) gives the name all the width left after the logo and the arrow, so a long
        // name wraps within that space and the arrow stays at the row's end.
        Text(
            text = model.name,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            style = MaterialTheme.typography.body1SemiBold
        )
        // The arrow is decorative, so it has no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null
        )
    }
}

@Composable
private fun MerchantLogo(
    model: MerchantModel
) {
    // With an empty logoUrl, the row falls back to a circle showing the merchant's first letter.
    if (model.logoUrl.isNotEmpty()) {
        // FillWidth scales the image to the 40 dp width. The clip crops it to a circle, and the
        // border adds a 2 dp ring in gray_f.
        AsyncImage(
            model = model.logoUrl.asImageRequestModel(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .size(40.dp)
                .border(
                    width = 2.dp,
                    color = gray_f,
                    shape = CircleShape
                )
                .clip(CircleShape)
        )
    } else {
        Box(
            modifier = Modifier
                .size(40.dp)
                .border(
                    width = 2.dp,
                    color = gray_f,
                    shape = CircleShape
                )
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // first() throws on an empty string, so this branch expects a non-empty name.
            Text(
                text = model.name.first().toString(),
                style = MaterialTheme.typography.body2Gilroy
            )
        }
    }
}

@Composable
private fun NoMerchants() {
    Column(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerWith(height = 32.dp)

        // These strings come from the feature module's own R class, not the shared resources R
        // used for the arrow icon.
        Text(
            text = stringResource(com.belnetra.mobile.feature.card.limit.R.string.shop_selection_no_merchants_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )

        SpacerWith(height = 16.dp)

        Text(
            text = stringResource(com.belnetra.mobile.feature.card.limit.R.string.shop_selection_no_merchants_subtitle),
            style = MaterialTheme.typography.body1SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
