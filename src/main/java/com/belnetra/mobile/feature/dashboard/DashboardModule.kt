/*
 * Registers the dashboard with Koin: the Retrofit services, the use cases over them and the view
 * models of its tabs and sub-screens. Services are singletons built from the graph's Retrofit. Use
 * cases are created anew on each injection. Only the expenses detail view model takes a parameter
 * from the caller.
 */
package com.belnetra.mobile.feature.dashboard

import com.belnetra.mobile.feature.dashboard.data.remote.service.CustomersService
import com.belnetra.mobile.feature.dashboard.data.remote.service.ShopsService
import com.belnetra.mobile.feature.dashboard.data.remote.service.TransactionsService
import com.belnetra.mobile.feature.dashboard.domain.usecase.CustomersUseCase
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopsUseCase
import com.belnetra.mobile.feature.dashboard.domain.usecase.TransactionUseCase
import com.belnetra.mobile.feature.dashboard.presentation.discountcodes.DashboardDiscountCodeListViewModel
import com.belnetra.mobile.feature.dashboard.presentation.expenses.DashboardExpensesViewModel
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.DashboardExpensesDetailViewModel
import com.belnetra.mobile.feature.dashboard.presentation.discountcodes.DiscountCodeSelectionListViewModel
import com.belnetra.mobile.feature.dashboard.presentation.overview.DashboardOverviewViewModel
import com.belnetra.mobile.feature.dashboard.presentation.overview.shops.DashboardShopListViewModel
import com.belnetra.mobile.feature.dashboard.presentation.referral.DashboardReferralViewModel
import com.belnetra.mobile.feature.dashboard.presentation.settings.DashboardSettingsViewModel
import com.belnetra.mobile.feature.dashboard.presentation.settings.consents.SettingsConsentsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import retrofit2.Retrofit

/** The dashboard's services, use cases and screens' view models. */
val dashboardModule = module {
    // One service proxy per app, created on first request from the graph's Retrofit, which has to
    // be able to adapt suspend functions that return Either.
    single { get<Retrofit>().create(CustomersService::class.java) }
    single { get<Retrofit>().create(ShopsService::class.java) }
    single { get<Retrofit>().create(TransactionsService::class.java) }
    // The use cases keep nothing but their services, so a new instance per injection costs only
    // the allocation.
    factoryOf(::CustomersUseCase)
    factoryOf(::ShopsUseCase)
    factoryOf(::TransactionUseCase)
    viewModelOf(::DashboardOverviewViewModel)
    viewModelOf(::DashboardShopListViewModel)
    viewModelOf(::DashboardDiscountCodeListViewModel)
    viewModelOf(::DiscountCodeSelectionListViewModel)
    viewModelOf(::DashboardReferralViewModel)
    viewModelOf(::DashboardSettingsViewModel)
    viewModelOf(::SettingsConsentsViewModel)
    viewModelOf(::DashboardExpensesViewModel)
    // Built by hand: the first constructor argument comes from the parameters the requester passes
    // and the second from the graph, so asking for it without a parameter fails in Koin.
    viewModel { params -> DashboardExpensesDetailViewModel(params.get(), get()) }
}
