/*
 * Shows one fight's scorecard: it fetches the fight by id, then the user's scorecard for it, and
 * fills a horizontal per-round scoring list and a vertical stats list that two toggle buttons
 * switch between. Each round's score lives in one of two places: stubScores holds editable drafts
 * that default to 10-10, and submittedScores holds locked-in rounds. The adapter calls
 * updateScoreForRound, editScoreForRound and lockinScoreForRound to move rounds between them, and
 * locking in posts a vote and applies the returned fans' view. After a successful fight load the
 * fragment subscribes to the fight's socket topic and updates the live badge and fans' view from
 * pushed messages; onPause removes the observer and unsubscribes. Turning the device sideways
 * opens the sharing activity with the fighters, round count and locked-in scores.
 */
package checkd.com.boxingscorecard.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import checkd.com.boxingscorecard.CheckdBoxingScorecard
import checkd.com.boxingscorecard.R
import checkd.com.boxingscorecard.activities.BaseActivityBsc
import checkd.com.boxingscorecard.activities.ShareActivityBcs
import checkd.com.boxingscorecard.adapters.ScoringAdapterBsc
import checkd.com.boxingscorecard.adapters.StatsAdapterBsc
import checkd.com.boxingscorecard.config.PrefsBsc
import checkd.com.boxingscorecard.data.FightResponseModel
import checkd.com.boxingscorecard.data.RequestManagerBsc
import checkd.com.boxingscorecard.data.ScorecardPredictionModel
import checkd.com.boxingscorecard.data.ScorecardResponseModel
import checkd.com.boxingscorecard.data.SocketManagerBsc
import checkd.com.boxingscorecard.data.VoteRequestModel
import checkd.com.boxingscorecard.views.FansViewBsc
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import java.io.Serializable
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ScoringFragmentBsc : BaseFragmentBsc() {
  private lateinit var boxerAImg: ImageView
  private lateinit var boxerBImg: ImageView
  private lateinit var liveView: View
  private lateinit var roundLbl: TextView
  private lateinit var votingBtn: Button
  private lateinit var statsBtn: Button
  private lateinit var votingSpace: View
  private lateinit var statsSpace: View
  internal lateinit var scoringRecyclerView: RecyclerView
  private lateinit var linearLayoutManager: LinearLayoutManager
  private lateinit var statsRecyclerView: RecyclerView
  private lateinit var statsLayoutManager: LinearLayoutManager
  private lateinit var statsAdapter: StatsAdapterBsc
  /**
   * Full-screen dialog built in onCreate, shown from onResume until the hasSeenRotateAlert
   * preference is set, and dismissed before sharing opens.
   */
  private lateinit var rotatePrompt: Dialog

  private var orientationEventListener: OrientationEventListener? = null
  /**
   * Last orientation bucket seen by the listener, using the 1–4 codes defined there; it starts at
   * 0, so the first reading always counts as a change.
   */
  private var rotation: Int = 0
  /**
   * Locked-in rounds; null until the scorecard request answers, and an empty model with id -1 when
   * the server answers 404 or a vote is made first.
   */
  private var submittedScores: ScorecardResponseModel? = null
  private var fightData: FightResponseModel? = null
  /**
   * Stays -1 unless the arguments carry "FIGHTID"; it is used in every request URL and in the
   * topic.
   */
  private var fightId = -1
  /**
   * Self-reference set in onCreate and handed to each ScoringAdapterBsc so the adapter can call
   * back into the fragment.
   */
  internal var mThis: ScoringFragmentBsc? = null
  internal lateinit var scoringAdapter: ScoringAdapterBsc
  /**
   * One draft per scheduled round, where round n sits at index n-1; it is rebuilt every time
   * updateForFightData runs.
   */
  private var stubScores = ArrayList<ScorecardPredictionModel>()
  /**
   * Used both to subscribe and to filter incoming socket messages, so the two must match; it is
   * "-1" until onCreate builds it from the arguments.
   */
  internal var fightTopic = (-1).toString()

  companion object {
    @JvmStatic
    fun newInstance(): ScoringFragmentBsc {
      return ScoringFragmentBsc()
    }
  }

  /**
   * The order matters: fightData must be assigned before updateForFightData and updateForStatsData
   * read it, and the socket subscription comes after, so pushed round updates can read
   * roundsScheduled.
   */
  override fun refreshData() {
    super.refreshData()

    this.showLoading()

    val fightReqUrl = String.format(
        Locale.ENGLISH,
        RequestManagerBsc.Endpoints.EFightEndpoint.url,
        this.fightId)
    RequestManagerBsc.getRequest(fightReqUrl) { success, msg, _, data ->
      this.activity?.runOnUiThread {
        this.dismissLoading()
        if (success) {
          // If data is not a String, Gson gets null and returns null, leaving fightData null; the
          // scorecard callback then returns early.
          this.fightData = Gson().fromJson(data as? String, FightResponseModel::class.java)
          // Only the exact status "live" shows the badge; missing round numbers fall back to 0.
          val live = this.fightData?.status == "live"
          this.setLiveStatus(live, this.fightData?.currentRound ?: 0, this.fightData?.roundsScheduled ?: 0)

          this.updateForFightData()
          this.updateForStatsData()
          SocketManagerBsc.subscribeTopic(this.fightTopic, this.activity!! as BaseActivityBsc)
          this.addSocketObserver()
        } else {
          // On failure the server message is shown as a long toast and no subscription is made.
          this.activity?.let { activity ->
            try {
              activity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_LONG).show() }
            } catch (err: Error) {
              err.printStackTrace()
            }
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A no-title black theme makes the prompt cover the whole screen; showRotatePrompt then makes
    // the window background transparent.
    this.rotatePrompt = Dialog(this.activity, android.R.style.Theme_Black_NoTitleBar)
    this.orientationEventListener =
        object : OrientationEventListener(this.activity) {
          val ROTATION_O = 1
          val ROTATION_90 = 2
          val ROTATION_180 = 3
          val ROTATION_270 = 4

          // Turning the device to landscape opens the sharing screen
          override fun onOrientationChanged(orientation: Int) {
            // Readings are grouped into four bands with gaps between them (for example 35–55), and
            // a reading in a gap leaves rotation unchanged. OrientationEventListener's unknown
            // value of -1 also falls in this first band because it is below 35. Example: a reading
            // of 90 sets ROTATION_270 and opens sharing once; a later 100 opens nothing; a reading
            // of 10 resets to upright, so the next sideways turn opens sharing again.
            if (orientation < 35 || orientation > 325) {
              if (rotation != ROTATION_O) {
                rotation = ROTATION_O
              }
            } else if (146 <= orientation && 214 >= orientation) {
              if (rotation != ROTATION_180) {
                rotation = ROTATION_180
              }
            } else if (56 <= orientation && 124 >= orientation) {
              if (rotation != ROTATION_270) {
                rotation = ROTATION_270
                loadSharing()
              }
            } else if (236 <= orientation && 304 >= orientation) {
              if (rotation != ROTATION_90) {
                rotation = ROTATION_90
                loadSharing()
              }
            }
          }
        }
    this.mThis = this

    this.setShowsRotateFooter(true)

    val args = this.arguments
    args?.let { mArgs ->
      this.fightId = mArgs.getInt("FIGHTID", -1)
      // Example: fightId 42 gives "/<endpoint raw>/fights/42".
      this.fightTopic =
          String.format(Locale.ENGLISH, "/%s/fights/%d", CheckdBoxingScorecard.endpoint.raw, this.fightId)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_scoring_bsc, container, false)
  }

  /**
   * Undoes the observer and subscription made in refreshData, so messages stop arriving while the
   * fragment is paused.
   */
  override fun onPause() {
    super.onPause()
    SocketManagerBsc.removeObserver(this)
    SocketManagerBsc.unsubscribeFromTopic(this.fightTopic)
  }

  override fun onResume() {
    super.onResume()

    // The prompt shows until the hasSeenRotateAlert preference is true; showRotatePrompt sets it.
    val hasSeenRotatePrompt = PrefsBsc(this.activity!!).hasSeenRotateAlert
    if (!hasSeenRotatePrompt) this.showRotatePrompt()
  }

  override fun onStart() {
    // The listener runs only between onStart and onStop, so sideways turns while the screen is
    // hidden open nothing.
    this.orientationEventListener?.enable()
    super.onStart()
  }

  override fun onStop() {
    this.orientationEventListener?.disable()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    this.boxerAImg = view.findViewById(R.id.fighterAImg)
    this.boxerBImg = view.findViewById(R.id.fighterBImg)
    this.votingSpace = view.findViewById(R.id.votingSpace)
    this.statsSpace = view.findViewById(R.id.statsSpace)

    this.votingBtn = view.findViewById(R.id.votingBtn)
    this.statsBtn = view.findViewById(R.id.statsBtn)
    // The disabled button marks the selected tab, so voting starts selected; each click flips both
    // buttons, which leaves only the other tab clickable.
    this.votingBtn.isEnabled = false
    this.votingBtn.setOnClickListener {
      this.votingBtn.isEnabled = !this.votingBtn.isEnabled
      this.statsBtn.isEnabled = !this.votingBtn.isEnabled

      this.statsSpace.visibility = View.GONE
      this.votingSpace.visibility = View.VISIBLE

      this.statsRecyclerView.visibility = View.GONE
      this.scoringRecyclerView.visibility = View.VISIBLE

    }
    this.statsBtn.setOnClickListener {
      this.statsBtn.isEnabled = !this.statsBtn.isEnabled
      this.votingBtn.isEnabled = !this.statsBtn.isEnabled

      this.statsSpace.visibility = View.VISIBLE
      this.votingSpace.visibility = View.GONE

      this.statsRecyclerView.visibility = View.VISIBLE
      this.scoringRecyclerView.visibility = View.GONE
    }

    this.liveView = view.findViewById(R.id.liveView)
    this.roundLbl = view.findViewById(R.id.roundLbl)

    this.scoringRecyclerView = view.findViewById(R.id.scoringRecyclerView)
    this.linearLayoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
    this.scoringRecyclerView.layoutManager = this.linearLayoutManager
    // Attaching the snap helper makes horizontal flings settle on a card rather than stopping
    // between cards.
    val helper: SnapHelper = androidx.recyclerview.widget.i()
    helper.attachToRecyclerView(this.scoringRecyclerView)

    this.statsRecyclerView = view.findViewById(R.id.statsRecyclerView)
    this.statsLayoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
    this.statsRecyclerView.layoutManager = this.statsLayoutManager
  }

  /**
   * The round label changes only while live, so after a round ends it keeps the last round shown.
   * INVISIBLE keeps the badge's layout space. Example: round 3 of 12 is formatted through
   * roundof_format.
   */
  internal fun setLiveStatus(live: Boolean, round: Int, roundsScheduled: Int) {
    if (live) {
      this.roundLbl.text =
          String.format(Locale.getDefault(), getString(R.string.roundof_format), round, roundsScheduled)
    }
    this.liveView.visibility = if (!live) View.INVISIBLE else View.VISIBLE
  }

  /**
   * The finally block sets the seen flag even when showing fails, so the prompt is tried once at
   * most.
   */
  private fun showRotatePrompt() {
    try {
      this.rotatePrompt.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      val inflater = this.activity!!.layoutInflater
      val dialogView = inflater.inflate(R.layout.dialog_rotateprompt_bsc, null)
      dialogView.findViewById<Button>(R.id.rotatePromptOkBtn)
          .setOnClickListener { this.rotatePrompt.dismiss() }
      this.rotatePrompt.setContentView(dialogView)
      this.rotatePrompt.show()
    } catch (ex: Exception) {
      ex.printStackTrace()
    } finally {
      PrefsBsc(this.activity!!).hasSeenRotateAlert = true
    }
  }

  /**
   * Scores are passed as null when no scorecard has loaded. Missing last names become empty
   * strings, and a missing fight id builds the image URL with 0.
   */
  private fun loadSharing() {
    if (this.rotatePrompt.isShowing) this.rotatePrompt.dismiss()

    val activity = this.activity as BaseActivityBsc
    val intent = Intent(activity, ShareActivityBcs::class.java)
    intent.putExtra("scheduledRounds", this.fightData?.roundsScheduled ?: 0)
    val fighters = arrayOf(this.fightData?.fighter1?.lastname ?: "", this.fightData?.fighter2?.lastname ?: "")
    intent.putExtra("fighters", ArrayList(fighters.asList()))
    val fightImgUrl =
        String.format(
            Locale.ENGLISH,
            RequestManagerBsc.ResourceUrl.EFightSharingImgagesUri.url, this.fightData?.id ?: 0)
    intent.putExtra("fightImgUrl", fightImgUrl)
    intent.putExtra("scores",
        if (this.submittedScores != null) this.submittedScores?.scores as Serializable else null)
    activity.startActivity(intent)
  }

  /**
   * Loads both fighter images, then builds one 10-10 draft per scheduled round, for example rounds
   * 1 to 12 when roundsScheduled is 12 (none when fightData is null). It then fetches the
   * scorecard, whose answer creates the scoring adapter.
   */
  internal fun updateForFightData() {
    this.fightData?.fighter1?.id?.let {
      val image =
          String.format(Locale.ENGLISH, RequestManagerBsc.ResourceUrl.EFighterImagesUri.url, it.toInt())
      Picasso.get().load(image).into(this.boxerAImg)
    }
    this.fightData?.fighter2?.id?.let {
      val image =
          String.format(Locale.ENGLISH, RequestManagerBsc.ResourceUrl.EFighterImagesUri.url, it.toInt())
      Picasso.get().load(image).into(this.boxerBImg)
    }

    this.stubScores.clear()
    while (this.stubScores.size < (this.fightData?.roundsScheduled ?: 0)) {
      val defaultScore = arrayOf(10, 10).toList()
      this.stubScores.add(ScorecardPredictionModel(this.stubScores.size + 1, defaultScore))
    }

    this.showLoading()
    val scoresUrl = String.format(
        Locale.ENGLISH, RequestManagerBsc.Endpoints.EFightScorecardEndpoint.url,
        this.fightId)
    RequestManagerBsc.getRequest(scoresUrl) { success, _, code, data ->
      this.activity?.runOnUiThread {
        this.dismissLoading()
        // If the fight data is gone by the time the answer arrives, no adapter is built.
        if (this.fightData == null) return@runOnUiThread
        if (success) {
          this.submittedScores = Gson().fromJson(data as? String, ScorecardResponseModel::class.java)
          this.scoringAdapter = ScoringAdapterBsc(this.fightData!!, this.stubScores,
              this.submittedScores!!, this.mThis!!)
          this.scoringRecyclerView.adapter = this.scoringAdapter
        } else if (code == 404) {
          this.submittedScores = ScorecardResponseModel(-1, ArrayList(), this.fightId)
          this.scoringAdapter = ScoringAdapterBsc(this.fightData!!, this.stubScores,
              this.submittedScores!!, this.mThis!!)
          this.scoringRecyclerView.adapter = this.scoringAdapter
        }
      }
    }
  }

  /**
   * Either fighter may be null when the fight has not loaded; the adapter receives them as they
   * are.
   */
  internal fun updateForStatsData() {
    this.statsAdapter = StatsAdapterBsc(this.fightData?.fighter1, this.fightData?.fighter2, this)
    this.statsRecyclerView.adapter = this.statsAdapter
  }

  /**
   * The round number is 1-based; round 0, or a round past the drafts, throws
   * IndexOutOfBoundsException.
   */
  fun updateScoreForRound(round: Int, scoreA: Int, scoreB: Int) {
    this.stubScores[round - 1].score = arrayListOf(scoreA, scoreB)
  }

  /**
   * Makes a locked round editable again: its locked score is copied into the draft slot and
   * removed from submittedScores. Nothing changes if the round is not locked.
   */
  fun editScoreForRound(round: Int) {
    val idx = round - 1
    val goodScores = this.submittedScores?.scores ?: ArrayList()

    for (score in goodScores) {
      if (score.round != round) continue

      val model = ScorecardPredictionModel(score.round, score.score)
      this.stubScores[idx] = model

      this.submittedScores?.scores?.remove(score)
      this.scoringAdapter.notifyDataSetChanged()
      // goodScores is the same list that remove just changed, so the loop has to stop here instead
      // of continuing to iterate it.
      break
    }
  }

  /**
   * Posts the draft for the round. On success, any older locked entry for that round is replaced
   * by the draft object itself, so that object is then shared between stubScores and
   * submittedScores.
   */
  fun lockinScoreForRound(round: Int) {
    val idx = round - 1

    // Makes sure a list exists for the success branch to add to.
    if (this.submittedScores == null) {
      this.submittedScores = ScorecardResponseModel(-1, ArrayList(), this.fightId)
    }

    this.showLoading()

    // The first and last values of the draft pair are fighter A and fighter B; each defaults to 10
    // when the pair is null.
    val scoreA = this.stubScores[idx].score?.first() ?: 10
    val scoreB = this.stubScores[idx].score?.last() ?: 10
    val request = VoteRequestModel(this.fightId, round, arrayListOf(scoreA, scoreB))
    val json = Gson().toJsonTree(request, VoteRequestModel::class.java) as? JsonObject

    val voteReqUrl = String.format(Locale.ENGLISH, RequestManagerBsc.Endpoints.EFightVoteEndpoint.url, this.fightId)
    RequestManagerBsc.postRequest(voteReqUrl, json) { success, msg, data ->
      this.activity?.runOnUiThread {
        this.dismissLoading()
        if (success) {
          val goodScores = this.submittedScores?.scores ?: ArrayList()
          for (score in goodScores) {
            if (score.round != round) continue
            this.submittedScores?.scores?.remove(score)
            break
          }

          this.submittedScores?.scores?.add(this.stubScores[idx])
          this.scoringAdapter.notifyDataSetChanged()

          try {
            val dataStr = data as? String
            if (dataStr != null) {
              val json = JSONObject(dataStr)
              // optJSONArray gives null when "fans_view" is absent, and updateFansViewForRound
              // then does nothing.
              val fansView = json.optJSONArray("fans_view")
              this.updateFansViewForRound(round, fansView)
            }
          } catch (ex: Exception) {
            ex.printStackTrace()
          }
        } else {
          try {
            // With no message from the request layer, the toast uses the response body's "message"
            // field; a missing body is parsed as "{}" and gives empty text.
            if (msg.isNullOrEmpty()) {
              val dataStr = data as? String
              val json = JSONObject(dataStr ?: "{}")
              this.activity?.let { activity ->
                try {
                  activity.runOnUiThread {
                    Toast.makeText(activity, (json.opt("message") ?: "") as String, Toast
                        .LENGTH_LONG).show()
                  }
                } catch (err: Error) {
                  err.printStackTrace()
                }
              }
            } else {
              this.activity?.let { activity ->
                try {
                  activity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_LONG).show() }
                } catch (err: Error) {
                  err.printStackTrace()
                }
              }
            }
          } catch (err: Exception) {
            err.printStackTrace()
          }
        }
      }
    }
  }

  @Throws(JSONException::class)
  internal fun updateFansViewForRound(round: Int, fansView: JSONArray?) {
    fansView?.let { json ->
      val data = this.scoringAdapter.findEnteredDataForRound(round) ?: return
      val intList = ArrayList<Int>()
      (0 until (json.length())).forEach { idx ->
        (json[idx] as? Int)?.let { intList.add(it) }
      }
      data.fansView = intList

      // Adapter positions are 0-based, so round 1 is position 0.
      val pos = round - 1
      val mFirst = this.linearLayoutManager.a2()
      val mLast = this.linearLayoutManager.d2()
      // The card is redrawn directly only when pos equals one of the two positions just read.
      if (pos == mFirst || pos == mLast) {
        // The visible card is updated in place; others are rebound by the adapter
        val view = this.linearLayoutManager.findViewByPosition(pos)
        val fansViewView = view?.findViewById<FansViewBsc>(R.id.scoreCardfansView)
        fansViewView?.setPercentages(intList.first(), intList.last(), true, true)
      } else {
        this.scoringAdapter.notifyItemChanged(pos)
      }
    }
  }

  /**
   * Reacts only to messages on this fight's topic that have a body. Round start and end toggle the
   * live badge, a finished fight hides it, and fans' view changes go through
   * updateFansViewForRound.
   */
  internal fun addSocketObserver() {
    SocketManagerBsc.addObserver(this) { topic: String, obj: JsonObject? ->
      if (topic != this.fightTopic || obj == null) return@addObserver

      // Each message is expected to carry "type" and a "data" object; round events also carry
      // "round", and fans' view events carry "fans_view".
      val data = obj.get("data").asJsonObject
      val type = obj.get("type").asString

      if (type == SocketManagerBsc.UpdateTypes.ERoundStarted.raw) {
        val round = data.get("round").asInt
        setLiveStatus(true, round, fightData?.roundsScheduled ?: 0)
      } else if (type == SocketManagerBsc.UpdateTypes.ERoundEnded.raw) {
        val round = data.get("round").asInt
        setLiveStatus(false, round, fightData?.roundsScheduled ?: 0)
      } else if (type == SocketManagerBsc.UpdateTypes.EScoreEntered.raw) {

      } else if (type == SocketManagerBsc.UpdateTypes.EFightFinished.raw) {
        // -1 only fills the arguments; the label is not redrawn because live is false.
        setLiveStatus(false, -1, -1)
      } else if (type == SocketManagerBsc.UpdateTypes.EFansviewChanged.raw) {
        val round = data.get("round").asInt
        // The Gson array is turned back into text and reparsed as an org.json JSONArray, so the
        // same method serves both vote replies and socket pushes.
        val strArra = data.get("fans_view").asJsonArray.toString()
        val fansView = JSONArray(strArra)
        try {
          this.updateFansViewForRound(round, fansView)
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
    }
  }
}
