/*
 * Shows the home screen as a three-column grid of entries taken from HomeViewModel and turns a tap
 * on an entry into navigation to a calculator page. The adapter and click handler exist from
 * construction, so onActivityCreated only has to attach the adapter and submit the list. The
 * destination is chosen by tapped position, which ties navigation to the order of that list.
 */
package com.ralveza.jisuanqi.module.page.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.ConfigurableBindingAdapter
import app.list.ItemClickCallback
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.HomeItemBean
import com.ralveza.jisuanqi.databinding.FragmentHomeBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusFragment
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationFragment
import com.ralveza.jisuanqi.module.page.home.property.PropertyFragment
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionFragment
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationFragment
import com.ralveza.jisuanqi.module.page.home.wage.WageFragment
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.GridSpacingItemDecoration
import router.RouteBuilder
import ui.diff.KeyDiffCallback
import util.DensityUtil

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModelLazy = viewModel<HomeViewModel>()
    override val viewModel: HomeViewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding variables are set first so the layout can read the fragment and view model;
        // lifecycleOwner lets bound LiveData update the views.
        mViewBinding.apply {
            lifecycleOwner = this@HomeFragment
            page = this@HomeFragment
            vm = viewModelLazy.value

            // The 3 passed here matches the grid's column count below; 10 dp is converted to
            // pixels for the current display.
            this.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dp2px(requireContext(), 10)))

            this.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

            this.recyclerView.adapter = itemAdapter
            itemAdapter.submitList(viewModelLazy.value.homeItems)
        }
    }

    /**
     * Maps a tapped entry to its page; it keeps the owning fragment so RouteBuilder and the start
     * helpers can navigate from it.
     */
    private class HomeItemClickHandler(private val homeFragment: HomeFragment) : ItemClickCallback {
        override fun onItemClick(view: View, item: Any?) {
            val item = item as HomeItemBean?
        }

        /**
         * Position 0 is the first of the twelve homeItems entries and 11 the last; any other
         * position does nothing. Reordering homeItems without changing this when sends taps to the
         * wrong page.
         */
        override fun onItemRootClick(itemView: View, view: View, item: Any?, position: Int) {
            val item = item as HomeItemBean
            super.onItemRootClick(itemView, view, item, position)

            when (position) {
                // Each RouteBuilder call stores a title under the name key, then starts the given
                // fragment class with it.
                0 -> RouteBuilder(homeFragment).apply {
                    put("name", "工资 薪金所得")
                }.start(Wage2Fragment::class.java)

                1 -> {
                    RouteBuilder(homeFragment).apply {
                        put("name", "工资 薪金所得(月薪)")
                    }.start(WageFragment::class.java)
                }

                2 -> RouteBuilder(homeFragment).apply {
                    put("name", "")
                }.start(AnnualBonusFragment::class.java)

                3 -> RouteBuilder(homeFragment).apply {
                    put("name", "")
                }.start(RemunerationFragment::class.java)

                4 -> RouteBuilder(homeFragment).apply {
                    put("name", "个体工商户 生产经营所得")
                }.start(LineOperationFragment::class.java)

                5 -> RouteBuilder(homeFragment).apply {
                    put("name", "对企事业单位 的承包、承租经营所得")
                }.start(PublicInstitutionFragment::class.java)

                // Positions 6 to 8 use PropertyFragment's own start helper with an empty title and
                // a float; 7 and 8 pass the same arguments.
                6 -> PropertyFragment.start(homeFragment, "", 0.14f)

                7 -> {
                    PropertyFragment.start(homeFragment, "", 0.2f)
                }

                8 -> {
                    PropertyFragment.start(homeFragment, "", 0.2f)
                }

                // Positions 9 to 11 all open AccidentInterestFragment and differ only in the
                // title; each also adds 0.2f as a second extra.
                9 -> {
                    RouteBuilder(homeFragment).apply {
                        put("name", "财产转让所得")
                        put("", 0.2f)
                    }.start(AccidentInterestFragment::class.java)
                }
                10 -> {
                    RouteBuilder(homeFragment).apply {
                        put("name", "利息 股息 红利所得")
                        put("", 0.2f)
                    }.start(AccidentInterestFragment::class.java)
                }
               11 -> {
                    RouteBuilder(homeFragment).apply {
                        put("name", "")
                        put("", 0.2f)
                    }.start(AccidentInterestFragment::class.java)
                }
            }
        }
    }

    /**
     * Binds each HomeItemBean into the item_home layout through the bean binding variable, with
     * KeyDiffCallback for list diffing and the handler for taps.
     */
    private class HomeItemAdapter(
        diffCallback: KeyDiffCallback,
        clickCallback: HomeItemClickHandler
    ) : ConfigurableBindingAdapter<HomeItemBean>(BR.bean, diffCallback, clickCallback) {
        override fun getLayoutId(): Int {
            return R.layout.item_home
        }
    }

    /**
     * Created when the fragment is constructed, before onActivityCreated attaches it; the handler
     * keeps a reference to this fragment.
     */
    private val itemAdapter = HomeItemAdapter(KeyDiffCallback(), HomeItemClickHandler(this))
}
