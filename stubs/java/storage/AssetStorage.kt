// Stand-in for the Klarna mobile SDK's asset storage (the SDK is not served by any registry here;
// the first commit bundles parts of it): where an asset loader (app/assets/AssetLoader) reads its
// stored asset, or else the one in its bundled config file.
package storage

import app.assets.AssetData

interface AssetStorage {
    fun loadFromStorage(): AssetData?

    fun loadConfigFile(): AssetData?
}
