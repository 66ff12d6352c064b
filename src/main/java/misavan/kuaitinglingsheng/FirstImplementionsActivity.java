/*
 * The native home screen has two entries. One opens the history list and the other the
 * downloaded-files list.
 */
package misavan.kuaitinglingsheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 原生首页：历史记录和本地铃声两个入口
 */
public class FirstImplementionsActivity extends AppCompatActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        findViewById(R.id.entry_history).setOnClickListener(this);
        findViewById(R.id.entry_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // One listener serves both entries and matches on the view id. A click from any other view
        // starts nothing.
        switch (view.getId())
        {
            case R.id.entry_history:
                startActivity(new Intent(this, BendStoreActivity.class));
                break;
            case R.id.entry_download:
                startActivity(new Intent(this, DownloadlistActivity.class));
                break;
        }
    }
}
