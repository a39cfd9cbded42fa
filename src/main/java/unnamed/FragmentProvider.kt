package unnamed

import androidx.fragment.app.Fragment
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem

/** Supplies the screen shown for each item of the US bottom bar. */
interface FragmentProvider {
    fun createFragment(fragmentType: USBottomNavigationItem): Fragment
}
