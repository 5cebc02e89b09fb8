package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ViewBinding

/**
 * Inflates the screen's binding, shows it, then lets the screen set up its views and listeners.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    private lateinit var binding: B

    abstract fun createBinding(): B

    abstract fun initView()

    abstract fun bindListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initView()
        bindListeners()
    }

    @JvmName("getBinding")
    fun binding(): B = binding

    @JvmName("getActivity")
    fun activity(): AppCompatActivity = this
}
