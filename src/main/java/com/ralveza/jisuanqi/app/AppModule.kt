/*
 * Koin module that App loads at startup, with one viewModel factory per page class. Each factory
 * calls androidApplication(), which returns the Application that App passed to androidContext, so
 * every view model receives the Application and never an Activity. Koin looks definitions up by
 * class when a page asks for one, so the order here carries no meaning. A page whose view model is
 * missing from this list fails at runtime rather than at compile time.
 */
package com.ralveza.jisuanqi.app

import com.ralveza.jisuanqi.module.page.activity.MainViewModel
import com.ralveza.jisuanqi.module.page.guide.GuideViewModel
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestViewModel
import com.ralveza.jisuanqi.module.page.home.by_accident.rest.AccidentInterestRestViewModel
import com.ralveza.jisuanqi.module.page.home.HomeViewModel
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusViewModel
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestViewModel
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationViewModel
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestViewModel
import com.ralveza.jisuanqi.module.page.home.property.PropertyViewModel
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestViewModel
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionViewModel
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationViewModel
import com.ralveza.jisuanqi.module.page.home.wage.WageViewModel
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestViewModel
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2ViewModel
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherViewModel
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestViewModel
import com.ralveza.jisuanqi.module.page.mine.MineViewModel
import com.ralveza.jisuanqi.module.page.mine.vip.VipViewModel
import com.ralveza.jisuanqi.module.page.policy.PolicyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionViewModel as PublicInstitutionRestViewModel
import com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationViewModel as RemunerationRestViewModel

/**
 * Every view model that a page obtains with `by viewModel()`, each built from the Application.
 */
val appModule = module {
    // viewModel builds a new instance only when the asking page's ViewModelStore has none, and
    // that store keeps it across configuration changes.
    viewModel { MainViewModel(androidApplication()) }
    viewModel { HomeViewModel(androidApplication()) }
    viewModel { PolicyViewModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { VipViewModel(androidApplication()) }
    viewModel { GuideViewModel(androidApplication()) }
    viewModel { Wage2ViewModel(androidApplication()) }
    // Pages under home mostly pair a view model with one from a rest subpackage, and the two are
    // registered next to each other.
    viewModel { Wage2RestViewModel(androidApplication()) }
    viewModel { OtherViewModel(androidApplication()) }
    viewModel { WageViewModel(androidApplication()) }
    viewModel { WageRestViewModel(androidApplication()) }
    viewModel { AnnualBonusViewModel(androidApplication()) }
    viewModel { AnnualBonusRestViewModel(androidApplication()) }
    viewModel { RemunerationViewModel(androidApplication()) }
    // RemunerationRestViewModel is an import alias, because the rest class is also named
    // RemunerationViewModel; Koin keys on the real class, so both definitions stay distinct.
    viewModel { RemunerationRestViewModel(androidApplication()) }
    viewModel { LineOperationViewModel(androidApplication()) }
    viewModel { LineOperationRestViewModel(androidApplication()) }
    viewModel { PublicInstitutionViewModel(androidApplication()) }
    // The same aliasing applies to the rest package's PublicInstitutionViewModel.
    viewModel { PublicInstitutionRestViewModel(androidApplication()) }
    viewModel { PropertyViewModel(androidApplication()) }
    viewModel { PropertyRestViewModel(androidApplication()) }
    viewModel { AccidentInterestViewModel(androidApplication()) }
    // Nothing is shared between definitions; each view model depends only on the Application.
    viewModel { AccidentInterestRestViewModel(androidApplication()) }
}
