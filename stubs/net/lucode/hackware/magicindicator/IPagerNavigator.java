// Stand-in for MagicIndicator's navigator contract (net.lucode.hackware.magicindicator, not served
// by any registry): what MagicIndicator forwards the pager's scroll and selection to.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
