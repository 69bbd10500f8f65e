/*
 * Lists remote form templates in a pull-to-refresh list and lets the user clone one into an
 * account. onCreate builds a WorkNewPresenter and registers this fragment as its models view, and
 * onDestroy detaches it. The first onResume asks for templates when the device is online and
 * otherwise shows a no-connection panel. A pull gesture clears the list and repeats that check.
 * Tapping a row asks the presenter for accounts, the account picked in the dialog starts cloning,
 * and showResourcePlace opens the next screen with request code 456.
 */
package br.com.jalvanex.formapp.ui.work.create;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormImage;
import br.com.jalvanex.formapp.entities.FormRemoteModel;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.resource.listplacecustomer.ResourcePlaceCustomerActivity;
import br.com.solnevik.app.util.AndroidUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class WorkNewModelsFragment extends Fragment implements WorkNewContract.ModelsView {

    public static String TAG = "WorkNewModelsFragment";

    public ModelsFormsAdapter adapter;
    public SwipeRefreshLayout swipeContainer;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public AlertDialog alert;
    public ProgressDialog loading;
    public LinearLayout noConnection;
    /**
     * True until the first onResume, so templates load once per fragment instance rather than on
     * every resume.
     */
    public boolean firstLoad;
    public WorkNewContract.Presenter presenter;

    public static WorkNewModelsFragment newInstance() {
        WorkNewModelsFragment fragment = new WorkNewModelsFragment();
        return fragment;
    }

    @Override
    public void dismissDownloadingModelLoading() {
        // Does nothing when no loading dialog was ever created or it is already closed.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void dismissErrorNotMemberAlert() {
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
    }

    @Override
    public void hideSwipe() {
        if (swipeContainer.getVisibility() == View.VISIBLE) {
            // The spinner stops 750 ms later rather than at once, so even a fast reply shows the
            // indicator briefly. Nothing happens when the container is not visible.
            swipeContainer.postDelayed(() -> swipeContainer.setRefreshing(false), 750);
        }
    }

    public final void initSwipe() {
        swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary,
                R.color.colorPrimary);
        swipeContainer.setOnRefreshListener(this::resetList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment builds its own presenter here; setPresenter can still replace it
        // afterwards.
        presenter = new WorkNewPresenter(0);
        presenter.setModelsView(this);
        firstLoad = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_new_models, container, false);

        swipeContainer = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        noConnection = view.findViewById(R.id.no_connection_info);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        initSwipe();

        // Installs an empty adapter at once, so resetList has an adapter to clear before any data
        // arrives.
        showRemoteModelsList(new ArrayList<>());

        return view;
    }

    @Override
    public void onDestroy() {
        // Passes null so the presenter no longer holds this destroyed fragment as its models view.
        presenter.setModelsView(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            requestPresenterLoadData();
        }
    }

    public final void requestPresenterLoadData() {
        // When offline, the presenter is not called: the no-connection panel is shown and any
        // running refresh spinner is stopped.
        boolean isOnline = AndroidUtils.INSTANCE.checkIsOnline(getActivity());
        if (isOnline) {
            noConnection.setVisibility(View.INVISIBLE);
            presenter.loadAllRemoteFormsTemplates();
        } else {
            noConnection.setVisibility(View.VISIBLE);
            hideSwipe();
        }
    }

    /**
     * Clearing first blanks the current rows. A successful reload then replaces the adapter
     * through showRemoteModelsList.
     */
    public void resetList() {
        adapter.clear();
        requestPresenterLoadData();
    }

    @Override
    public void setPresenter(WorkNewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDialogWithAllAccounts(ArrayList<Account> accountList, int formRemoteId) {

        // The lambda captures formRemoteId, pairing the tapped template with whichever account the
        // dialog reports.
        AccountSelected accountSelected = account -> {
            WorkNewModelsFragment.this.presenter.cloneRemotelyFormModel(formRemoteId, account.getRemoteId());
        };

        WorkNewSelectAccountToCreateWithTemplateDialog dialog = new WorkNewSelectAccountToCreateWithTemplateDialog();
        dialog.configureDialog(accountList, accountSelected);
        // Uses the child fragment manager so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void showDownloadingModelLoading() {
        // Indeterminate and not cancelable, so it stays until dismissDownloadingModelLoading runs.
        loading = ProgressDialog.show(this.getActivity(), "", "Baixando modelo", true, false);
    }

    @Override
    public void showErrorNotMemberAlert() {
        // Pressing Ok closes this alert and also the non-cancelable download progress dialog.
        alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setTitle("Não foi possível utilizar o modelo")
                .setMessage("Desculpe, a criação de novas atividades baseadas em modelos só pode ser feita pelo administrador da conta.")
                .setPositiveButton("Ok", (dialog, which) -> dismissDownloadingModelLoading())
                .show();
    }

    @Override
    public void showRemoteModelsList(List<FormRemoteModel> formRemoteModelList) {
        // Each call builds a new adapter from a copy of the list instead of updating the old
        // adapter.
        adapter = new ModelsFormsAdapter(formRemoteModelList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showResourcePlace(Form form) {
        Intent intent = new Intent(getActivity(), ResourcePlaceCustomerActivity.class);
        intent.putExtra("form_id", form.getId());
        // Started from the host activity, so the result goes to WorkNewActivity.onActivityResult.
        // That method matches code 456 and closes on a "close" extra.
        getActivity().startActivityForResult(intent, 456);
    }

    @Override
    public void showSwipe() {
        // The change is posted to the view's message queue rather than applied inline. The check
        // skips posting when the spinner is already showing.
        if (!swipeContainer.isRefreshing()) {
            swipeContainer.post(() -> swipeContainer.setRefreshing(true));
        }
    }

    /**
     * Inner class, so rows can reach the fragment's presenter when clicked.
     */
    public class ModelsFormsAdapter extends RecyclerView.Adapter<ModelsFormsAdapter.ViewHolder> {

        public final List<FormRemoteModel> remoteModelList;

        public ModelsFormsAdapter(List<FormRemoteModel> remoteModelList) {
            // Copies the incoming list, so clear() empties only the adapter's own list and not the
            // caller's.
            this.remoteModelList = new ArrayList<>();
            this.remoteModelList.addAll(remoteModelList);
        }

        public void clear() {
            remoteModelList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return remoteModelList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public View root;
            public TextView name;
            public ImageView image;
            public TextView description;
            public FormRemoteModel formRemoteModel;

            public ViewHolder(View itemView) {
                super(itemView);
                root = itemView;

                name = root.findViewById(R.id.formName);
                image = root.findViewById(R.id.formImage);
                description = root.findViewById(R.id.formDescription);

                // formRemoteModel is read when the click happens, so a recycled holder uses
                // whichever item onBindViewHolder assigned last.
                root.setOnClickListener(v -> presenter.choiceAccountToCreateWork(formRemoteModel.getForm().getRemoteId()));
            }
        }

        @NonNull
        @Override
        public ModelsFormsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_new_models_row, parent, false);
            return new ModelsFormsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ModelsFormsAdapter.ViewHolder holder, int position) {
            FormRemoteModel item = remoteModelList.get(position);
            holder.name.setText(item.getName());
            // Stored for the click listener, which passes the form's remote id when the row is
            // tapped.
            holder.formRemoteModel = item;
            holder.description.setText(item.getShortDescription());

            // Disk caching is off, so images are fetched again instead of read from Glide's disk
            // cache. bg_login shows while loading and when loading fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_login)
                    .error(R.drawable.bg_login)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // A form without an image (the API sends null) shows bg_login.
            FormImage formImage = item.getForm().getFormImage();
            Glide
                    .with(holder.itemView.getContext())
                    .load(formImage == null ? null : Uri.parse(formImage.getOriginal()))
                    .apply(options)
                    .into(holder.image);
        }

    }
}
