// Stand-in for the Klarna mobile SDK's persistence store (the SDK is not served by any registry
// here; the first commit bundles parts of it): where an asset loader (app/assets/AssetLoader) saves
// the asset it loaded.
package persistence

import app.assets.AssetData

interface PersistenceStore {
    fun saveAsset(asset: AssetData)
}
