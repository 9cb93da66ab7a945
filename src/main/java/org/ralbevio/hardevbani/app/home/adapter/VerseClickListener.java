/*
 * Callbacks from VerseAdapter: a row tap, or a favourite-icon tap with the wanted state.
 */
package org.ralbevio.hardevbani.app.home.adapter;

import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

public interface VerseClickListener {
    void onItemClick(VersesDAO verse);
    void onFavIconClick(VersesDAO verse, boolean favFlag);
}
