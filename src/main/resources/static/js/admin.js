/* Shared script of the admin pages: tree, grid with paging, image field, row lists, form posting.
   Plain JavaScript, no library. */
var ADMIN = '/furniture/';

function esc(v) {
  return v == null ? '' : String(v).replace(/[&<>"']/g, function (c) {
    return {'&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;'}[c];
  });
}

function alertError(e) { alert('出错了：' + (e && e.message ? e.message : e)); }

/** POSTs body (URLSearchParams, FormData or nothing) and resolves to the answer's text. */
function post(url, body) {
  return fetch(url, {method: 'POST', body: body}).then(function (r) {
    if (!r.ok) throw new Error(url + ' HTTP ' + r.status);
    return r.text();
  });
}

/* ---------- tree: nodes {name, icon, url, open, target, children} as nested lists ---------- */

function loadTree(url, elementId) {
  return fetch(url).then(function (r) { return r.json(); }).then(function (nodes) {
    var box = document.getElementById(elementId);
    box.innerHTML = '';
    box.appendChild(treeList(nodes || []));
  }).catch(alertError);
}

function treeList(nodes) {
  var ul = document.createElement('ul');
  ul.className = 'tree';
  nodes.forEach(function (n) {
    var li = document.createElement('li'), kids = n.children || [];
    var label = document.createElement(n.url ? 'a' : 'span');
    if (n.url) {
      label.href = n.url;
      if (n.target) label.target = n.target;
    }
    if (n.icon) {
      var img = document.createElement('img');
      img.src = n.icon;
      img.alt = '';
      label.appendChild(img);
    }
    label.appendChild(document.createTextNode(n.name || ''));
    li.appendChild(label);
    if (kids.length) {
      var sub = treeList(kids);
      sub.hidden = !n.open;
      if (!n.url) label.onclick = function () { sub.hidden = !sub.hidden; };
      li.appendChild(sub);
    }
    ul.appendChild(li);
  });
  return ul;
}

/* ---------- grid ---------- */

/** Cell of a row's uploaded image (row.imgUrl). */
function imgCell(row) {
  return row.imgUrl ? '<img class="thumb" src="/upload/images/' + esc(row.imgUrl) + '" alt="">' : '';
}

/** Image known only by its id; fillImages() loads its url after the grid is drawn. */
function imgById(id) {
  return id ? '<img class="thumb" data-img-id="' + esc(id) + '" alt="">' : '';
}

function fillImages(root) {
  root.querySelectorAll('img[data-img-id]').forEach(function (img) { showImage(img, img.dataset.imgId); });
}

/**
 * Lists get_<type>_grid in #grid, page by page, with add, edit and delete links.
 * columns: [[title, fieldName or function(row) giving HTML], ...].
 * Buttons with data-post="url" are posted and the page is reloaded (data-confirm asks first).
 */
function initGrid(type, columns) {
  var box = document.getElementById('grid'), size = 10, current = 1;

  function cell(c, row) { return typeof c[1] === 'function' ? c[1](row) : esc(row[c[1]]); }

  function load(page) {
    fetch(ADMIN + 'get_' + type + '_grid?page=' + page + '&rows=' + size)
      .then(function (r) { return r.json(); })
      .then(function (res) {
        var list = res.rows || [], total = res.total || 0;
        if (!list.length && page > 1) return load(Math.max(1, Math.min(page - 1, total)));
        current = page;
        var h = '<p><a class="button" href="' + ADMIN + 'show/' + type + '">新增</a></p><table class="grid"><tr>';
        columns.forEach(function (c) { h += '<th>' + esc(c[0]) + '</th>'; });
        h += '<th>操作</th></tr>';
        list.forEach(function (row) {
          h += '<tr>';
          columns.forEach(function (c) { h += '<td>' + cell(c, row) + '</td>'; });
          h += '<td><a href="' + ADMIN + 'show/' + type + '?id=' + row.id + '">编辑</a> '
            + '<button data-post="' + ADMIN + 'del_' + type + '?id=' + row.id + '" data-confirm="确定删除？">删除</button></td></tr>';
        });
        if (!list.length) h += '<tr><td colspan="' + (columns.length + 1) + '">暂无数据</td></tr>';
        h += '</table><p class="pager"><button data-page="' + (page - 1) + '"' + (page > 1 ? '' : ' disabled') + '>上一页</button> '
          + '第 ' + esc(res.page) + ' / ' + total + ' 页，共 ' + esc(res.records) + ' 条 '
          + '<button data-page="' + (page + 1) + '"' + (page < total ? '' : ' disabled') + '>下一页</button></p>';
        box.innerHTML = h;
        fillImages(box);
      }).catch(alertError);
  }

  box.onclick = function (e) {
    var b = e.target.closest('button');
    if (!b) return;
    if (b.dataset.page) return load(+b.dataset.page);
    if (!b.dataset.post || (b.dataset.confirm && !confirm(b.dataset.confirm))) return;
    post(b.dataset.post).then(function (t) {
      if (parseInt(t, 10) < 1) alert('操作失败：' + t);
      load(current);
    }).catch(alertError);
  };
  load(1);
}

/* ---------- image field: <span class="imgfield" data-name="imgId" data-id="5" data-url="a.png"> ----------
   data-name names the hidden id input for the form; fields inside row lists use data-k instead. */

function showImage(img, id, url) {
  img.hidden = !(id || url);
  if (url) {
    img.src = '/upload/images/' + url;
  } else if (id) {
    fetch('/home/get_img_url/' + encodeURIComponent(id)).then(function (r) { return r.text(); }).then(function (u) {
      if (u) img.src = '/upload/images/' + u; else img.hidden = true;
    });
  }
}

function initImageFields(root) {
  root.querySelectorAll('.imgfield:not([data-ready])').forEach(function (f) {
    f.setAttribute('data-ready', '1');
    f.innerHTML = '<input type="hidden"><input type="file" accept="image/*"> <img class="thumb" alt="">';
    var hidden = f.children[0], file = f.children[1], img = f.children[2];
    if (f.dataset.name) hidden.name = f.dataset.name;
    hidden.value = f.dataset.id || '';
    showImage(img, hidden.value, f.dataset.url);
    file.onchange = function () {
      if (!file.files.length) return;
      var fd = new FormData();
      fd.append('fileData', file.files[0]);
      post('/home/common/upload', fd).then(function (ids) {
        var id = ids.split(',')[0];
        if (!id) return alert('图片上传失败');
        hidden.value = id;
        showImage(img, id);
      }).catch(alertError);
    };
  });
}

/* ---------- row lists: <template> copies with [data-k] fields ---------- */

/** Value of a [data-k] field; for an image field the id it holds. */
function fieldValue(el) {
  var f = el.classList.contains('imgfield') ? el.querySelector('input[type=hidden]') : el;
  return f ? f.value : '';
}

/** Values of the [data-k] fields of a .row element, not those of .row elements nested in it. */
function rowValues(el) {
  var o = {};
  el.querySelectorAll('[data-k]').forEach(function (f) {
    if (f.closest('.row') === el) o[f.dataset.k] = fieldValue(f);
  });
  return o;
}

/** Values of the rows that are direct members of container (selector within root). */
function listValues(root, selector) {
  return Array.prototype.map.call(root.querySelector(selector).children, rowValues);
}

function addRow(container, tpl) {
  var row = tpl.content.cloneNode(true).firstElementChild;
  container.appendChild(row);
  initImageFields(row);
}

/* <button data-add="template selector" data-into="list selector"> adds a row; data-remove="selector" removes
   the enclosing element. Selectors are looked up inside the nearest .block, else the page. */
document.addEventListener('click', function (e) {
  var b = e.target.closest('[data-add],[data-remove]');
  if (!b) return;
  if (b.dataset.remove) return b.closest(b.dataset.remove).remove();
  var scope = b.closest('.block') || document;
  addRow(scope.querySelector(b.dataset.into), scope.querySelector(b.dataset.add));
});

/* ---------- form posting ---------- */

/** Ids of the checked .pick boxes, comma-joined. */
function checkedIds(form) {
  return Array.prototype.map.call(form.querySelectorAll('.pick:checked'), function (c) { return c.value; }).join(',');
}

/**
 * Posts #form's named fields to /furniture/add_<type> (id only when editing), plus the fields that
 * extra(form) returns, then goes back to the grid.
 */
function bindForm(type, extra) {
  var form = document.getElementById('form');
  var back = document.createElement('a');
  back.href = ADMIN + 'child/' + type;
  back.textContent = '返回';
  form.querySelector('button[type=submit]').after(' ', back);
  initImageFields(document);
  form.onsubmit = function (e) {
    e.preventDefault();
    var data = new URLSearchParams(), more = extra ? extra(form) : {};
    Array.prototype.forEach.call(form.elements, function (f) {
      if (f.name && f.type !== 'file' && (f.type !== 'checkbox' || f.checked)) data.append(f.name, f.value);
    });
    if (!data.get('id')) data.delete('id');
    Object.keys(more).forEach(function (k) { data.set(k, more[k]); });
    post(ADMIN + 'add_' + type, data).then(function (t) {
      if (parseInt(t, 10) >= 1) location.href = ADMIN + 'child/' + type;
      else alert('保存失败：' + t);
    }).catch(alertError);
  };
}
